package se.evsavia.cs.proximates;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import se.evsavia.cs.memorit.baselayer.XLog;

import unnamed.UrlBuilder;

/**
 * A single HTTP request.
 */
public class Request {

	private static final String TAG = Request.class.getName();
	
	private String url;
	private HttpMethod method;
	private String data;
	private Bundle parameters;
	private boolean followRedirects;
	private final int timeoutMs;
	private HostnameVerifier hostnameVerifier;
	/**
	 * True only while a 301/302 Location is being followed. While it is set, createConnection
	 * leaves out the parameters.
	 */
	private boolean redirecting;
			

	/**
	 * Prepares a request with the specified url and default {@link HttpMethod#GET} and 5000ms as
	 * timeout length.
	 *
	 * @param url
	 */
	public Request(String url) {
		// Every constructor that takes no timeout uses 5000 ms.
		this(url, null, HttpMethod.GET, 5000);
	}

	/**
	 * Prepares a request with the specified url, parameters, default GET and 5000ms as timeout
	 * length.
	 *
	 * @param url
	 * @param parameters
	 */
	public Request(String url, Bundle parameters) {
		this(url, parameters, HttpMethod.GET, 5000);
	}

	/**
	 * Prepares a request with the specified url, {@link HttpMethod} and 5000ms as timeout length.
	 *
	 * @param url
	 * @param method
	 */
	public Request(String url, HttpMethod method) {
		this(url, null, method, 5000);
	}

	/**
	 * Prepares a request with the specified url, parameters, {@link HttpMethod} and 5000ms as
	 * timeout length.
	 *
	 * @param url
	 * @param parameters
	 * @param method
	 */
	public Request(String url, Bundle parameters, HttpMethod method) {
		this(url, parameters, method, 5000);
	}

	/**
	 * Prepares a request with the specified url, {@link HttpMethod} and timeout length in
	 * milliseconds.
	 *
	 * @param url
	 * @param method
	 * @param timeoutMs
	 */
	public Request(String url, HttpMethod method, int timeoutMs) {
		this(url, null, method, timeoutMs);
	}

	/**
	 * Prepares a request with the specified url, parameters, {@link HttpMethod} and timeout length
	 * in milliseconds.
	 *
	 * @param url
	 * @param parameters
	 * @param method
	 * @param timeoutMs
	 */
	public Request(String url, Bundle parameters, HttpMethod method, int timeoutMs) {
		this.url = url;
		setMethod(method);
		this.timeoutMs = timeoutMs;
		this.parameters = parameters;
		// The default verifier is captured here. If it is later set to null, createConnection
		// falls back to the default again.
		this.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
	}

	/* Getters and setters */
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return the current {@link HttpMethod}. (Defaults to {@link HttpMethod#GET})
	 */
	public HttpMethod getMethod() {
		return method;
	}

	/**
	 * @param method the method to set
	 */
	public void setMethod(HttpMethod method) {
		// A null method becomes GET.
		this.method = method == null ? HttpMethod.GET : method;
	}

	/**
	 * @return data to send (only used if the method is POST)
	 */
	public String getData() {
		return data;
	}

	/**
	 * @param data data to send (only used if the method is POST)
	 */
	public void setData(String data) {
		this.data = data;
	}

	public Bundle getParameters() {
		return parameters;
	}

	public void setParameters(Bundle parameters) {
		this.parameters = parameters;
	}

	public boolean followsRedirects() {
		return followRedirects;
	}

	public void setFollowRedirect(boolean followRedirect) {
		this.followRedirects = followRedirect;
	}
	
	public HostnameVerifier getHostnameVerifier() {
		return hostnameVerifier;
	}
	
	public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
		this.hostnameVerifier = hostnameVerifier;
	}
	
	/* Request and response methods */

	/**
	 * Execute the request synchronously and retry connections if they time out.
	 */
	public Response executeSync(int retry) {
		
		HttpURLConnection conn = null;
		try {
			conn = createConnection();
			
			int res = conn.getResponseCode();
			if (res == HttpURLConnection.HTTP_MOVED_TEMP ||
					res == HttpURLConnection.HTTP_MOVED_PERM) {
				// The Location replaces url for good, so later calls on this Request go to the new
				// address.
				this.url = conn.getHeaderField("Location");
				this.redirecting  = true;
				
				return executeSync();
			}
			
			return Response.readResponse(conn);
		} catch (SocketTimeoutException e) {
			XLog.w(TAG, "Connection timed out!");

			if (retry > 0) {
				int remaining = retry - 1;
				XLog.w(TAG, "Retrying " + remaining + " more times..");
				if (conn != null) {
					conn.disconnect();
				}
				return executeSync(remaining);
			} else {
				return new Response(Response.CONNECTION_TIMED_OUT);
			}
		} catch (IOException e) {
			XLog.w(TAG, e.getMessage());
			return new Response(Response.IO_EXCEPTION);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			// Resetting the flag here means the next call includes the parameters again. This runs
			// after the nested redirect call as well.
			this.redirecting = false;
		}
	}
	
	public Response executeSync() {
		return executeSync(0);
	}
	
	protected HttpURLConnection createConnection() throws IOException {
		// Parameters are dropped while redirecting and added otherwise.
		URL urlObj = new URL(UrlBuilder.buildUrl(this.url, redirecting ? null : parameters));
		
		XLog.i(TAG, "Complete url: " + urlObj.toString());
		
		HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
		
		if(conn instanceof HttpsURLConnection) {
			XLog.i(TAG, "Trying a secure connection");
			((HttpsURLConnection)conn).setHostnameVerifier(this.hostnameVerifier == null ? HttpsURLConnection.getDefaultHostnameVerifier() : this.hostnameVerifier);
		}
		
		conn.setRequestProperty("User-Agent", "AndroidProximates");
		conn.setRequestProperty("Content-Type", "application/json");
		
		conn.setRequestMethod(method.name());
		
		conn.setConnectTimeout(timeoutMs);
		conn.setReadTimeout(timeoutMs);
		
		// followRedirects defaults to false, so 301/302 reach executeSync and are followed there.
		conn.setInstanceFollowRedirects(followRedirects);
		
		// The body is written before getResponseCode, which is what actually sends the request.
		if (conn.getRequestMethod().equalsIgnoreCase(HttpMethod.POST.name())) {
			conn.setDoOutput(true);
	
			if (!TextUtils.isEmpty(data)) {
				// Uses the platform default charset. Fixed-length mode needs the byte length, not
				// the char count.
				final byte[] encodedData = data.getBytes();
				conn.setFixedLengthStreamingMode(encodedData.length);
	
				try {
					DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
					dos.write(encodedData);
					dos.flush();
				} catch (IOException e) {
					conn.disconnect();
					throw e;
				}
			} else {
				// No body to send: use chunked streaming mode.
				conn.setChunkedStreamingMode(0);
			}
		}
		return conn;
	}
}
