/*
 * Runs one HTTP request per instance on Apache HttpClient and reports progress and results to a
 * Handler as Messages tagged OTHER, SUCCEED, RESPONSE_NOT_OK or EXCEPTION. A public helper such as
 * get or postJSON calls create, which stores the request in fields and enqueues the instance on
 * BoundedTaskQueue, and run later reads those fields. A socket timeout with retries left puts the
 * same instance back in the queue and keeps its client. Every other outcome calls finish on the
 * queue and shuts the client down.
 */
package se.evsavia.cs.proximates;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import se.evsavia.cs.memorit.baselayer.XLog;

import unnamed.BoundedTaskQueue;

/**
 * This class is deprecated, it has been broken into a request and a response class instead.
 *
 * Does web service requests. The handler given in the constructor will receive the updates.
 * The requests are run through a separate task queue.
 *
 */
@Deprecated
public class WebServiceHelper implements Runnable {
	/**
	 * Values used as Message.what for every message sent to the handler.
	 */
	public static final int OTHER = 0;
	public static final int EXCEPTION = 1;
	public static final int SUCCEED = 2;
	public static final int RESPONSE_NOT_OK = 3;
	/**
	 * Used in run as the connect timeout, the socket read timeout and the connection-manager wait,
	 * all in milliseconds.
	 */
	public static final int CONNECTION_TIMEOUT = 35000; // 35s

	/**
	 * Retries still allowed; each SocketTimeoutException uses one, so n retries allow n + 1
	 * attempts.
	 */
	public int noOfRetries = 0;

	private String url;
	private String contentType;
	private String body;
	private String userAgent;
	private String extraInfo;

	private final Handler handler;
	private HttpClient httpClient = null;
	/**
	 * 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 GET decoded as a Bitmap.
	 */
	private int requestType;

	public WebServiceHelper(Handler h) {
		this.handler = h;
	}

	/**
	 * new Handler() binds to the calling thread's Looper and throws if that thread has none.
	 */
	public WebServiceHelper() {
		this(new Handler());
	}

	public WebServiceHelper setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
		return this;
	}

	public void get(String url) {
		this.create(0, url, null, null, null, 0);
	}

	@Deprecated
	public void get(String url, int noOfRetries) {
		this.create(0, url, null, null, null, noOfRetries);
	}

	/*
	 * @param url
	 * @param body
	 */
	public void postJSON(String url, String body) {
		this.create(1, url, "application/json", null, body, 0);
	}

	/*
	 * @param url
	 * @param body
	 * @param n number of extra tries
	 */
	@Deprecated
	public void postJSON(String url, String body, int n) {
		this.create(1, url, "application/json", null, body, n);
	}

	/*
	 * @param url
	 * @param body
	 */
	public void putJSON(String url, String body) {
		this.create(2, url, "application/json", null, body, 0);
	}

	@Deprecated
	public void putJSON(String url, String body, int n) {
		this.create(2, url, "application/json", null, body, n);
	}

	/**
	 * @param url
	 * @param body
	 */
	public void postString(String url, String body) {
		this.create(1, url, "application/text", null, body, 0);
	}

	/**
	 * The userAgent header is applied only by the POST branch in run.
	 */
	public void postString(String url, String body, String contentType, String userAgent) {
		this.create(1, url, contentType, userAgent, body, 0);
	}

	@Deprecated
	public void postString(String url, String body, int n) {
		this.create(1, url, "application/text", null, body, n);
	}

	/**
	 * @param url
	 * @param body
	 */
	public void putString(String url, String body) {
		this.create(2, url, "application/text", null, body, 0);
	}

	@Deprecated
	public void putString(String url, String body, int n) {
		this.create(2, url, "application/text", null, body, n);
	}

	public void delete(String url) {
		this.create(3, url, null, null, null, 0);
	}

	@Deprecated
	public void delete(String url, int n) {
		this.create(3, url, null, null, null, n);
	}

	public void getBitmap(String url) {
		this.create(4, url, null, null, null, 0);
	}

	@Deprecated
	public void getBitmap(String url, int n) {
		this.create(4, url, null, null, null, n);
	}

	/**
	 * Overwrites every request field, so a second call on the same instance before run replaces
	 * the earlier request.
	 */
	public void create(int method, String url, String contentType, String userAgent, String body, int n) {
		this.contentType = contentType;
		this.userAgent = userAgent;
		this.requestType = method;
		this.url = url;
		this.body = body;
		noOfRetries = n;

		XLog.d("WebServiceHelper", "this.url" + this.url);
		BoundedTaskQueue.getInstance().enqueue(this);
	}

	@Override
	public void run() {
		// For example: "Starting connection for <url>; <extraInfo>", and without the suffix when
		// extraInfo is empty.
		handler.sendMessage(Message.obtain(
				handler,
				OTHER,
				"Starting connection for " + url
						+ (TextUtils.isEmpty(extraInfo) ? "" : "; " + extraInfo)));

		// Built only when missing, so a retried instance reuses the client kept by the finally
		// block.
		if (httpClient == null) {
			HttpParams httpParameters = new BasicHttpParams();

			// Set the timeout in milliseconds until a connection is established.
			// The default value is zero, that means the timeout is not used.
			HttpConnectionParams.setConnectionTimeout(httpParameters, CONNECTION_TIMEOUT);
			// Set the default socket timeout (SO_TIMEOUT)
			// in milliseconds which is the timeout for waiting for data.
			HttpConnectionParams.setSoTimeout(httpParameters, CONNECTION_TIMEOUT);

			// Limits how long to wait for a connection from the connection manager.
			ConnManagerParams.setTimeout(httpParameters, CONNECTION_TIMEOUT);

			httpClient = new DefaultHttpClient(httpParameters);
		}

		// Set only when this instance is re-enqueued for a retry; the finally block then skips
		// finish and keeps the client.
		boolean inQueue = false;

		try {
			HttpResponse httpResponse;
			switch (requestType) {
				case 0:
					HttpGet httpGet = new HttpGet(url);
					httpResponse = httpClient.execute(httpGet);
					break;
				case 1:
					HttpPost httpPost = new HttpPost(url);

					httpPost.setHeader("Content-Type", contentType);
					if (userAgent != null) {
						httpPost.setHeader("User-Agent", userAgent);
					}
					StringEntity entity = new StringEntity(body, "UTF-8");
					httpPost.setEntity(entity);
					httpResponse = httpClient.execute(httpPost);
					break;
				case 2:
					HttpPut httpPut = new HttpPut(url);
					httpPut.setHeader("Content-Type", contentType);
					StringEntity httpPutEntity = new StringEntity(body, "UTF-8");
					httpPut.setEntity(httpPutEntity);
					httpResponse = httpClient.execute(httpPut);
					break;
				case 3:
					HttpDelete httpDelete = new HttpDelete(url);
					httpResponse = httpClient.execute(httpDelete);
					break;
				case 4:
					// The status code is not checked here. Whatever decodeStream returns,
					// including null for bytes that are not an image, goes out as SUCCEED.
					// BufferedHttpEntity reads the whole body into memory first.
					HttpGet bopen = new HttpGet(url);
					HttpResponse responseBopen = httpClient.execute(bopen);
					HttpEntity bitmapEntity = responseBopen.getEntity();
					Bitmap bitmap = BitmapFactory.decodeStream(
							new BufferedHttpEntity(bitmapEntity).getContent());
					Message bitmapMessage = Message.obtain(handler, SUCCEED, bitmap);
					handler.sendMessage(bitmapMessage);
					// The finally block still runs after this return, so finish and the client
					// shutdown happen.
					return; // the bitmap has already been sent
				default:
					// An unknown requestType leaves httpResponse null. The status read below then
					// throws NullPointerException, which the last catch reports as EXCEPTION.
					httpResponse = null;
			}

			int statusCode = httpResponse.getStatusLine().getStatusCode();
			// Only 2xx counts as success: 204 gives SUCCEED, while 301 or 404 give
			// RESPONSE_NOT_OK.
			boolean succeed = statusCode >= 200 && statusCode < 300;
			HttpEntity responseEntity = httpResponse.getEntity();
			// A response without an entity yields an empty text.
			String responseText = responseEntity != null ? EntityUtils.toString(responseEntity) : "";

			Message message;
			if(succeed){
				// A non-empty extraInfo is prefixed: extraInfo "id=7" with body "{}" gives "id=7;
				// {}".
				message = Message.obtain(handler, SUCCEED, (!TextUtils.isEmpty(extraInfo) ? extraInfo + "; " : "") + responseText);
			}else{
				message = Message.obtain(handler, RESPONSE_NOT_OK, (!TextUtils.isEmpty(extraInfo) ? extraInfo + "; " : "") + responseText);
			}
			handler.sendMessage(message);

		} catch (final SocketTimeoutException e) {
			// With noOfRetries 2, the first two timeouts re-enqueue the instance and the third
			// sends EXCEPTION.
			if (noOfRetries > 0) {
				inQueue = true;
				noOfRetries--;
				handler.sendMessage(Message.obtain(handler,
						OTHER,
						"Timeout for " + url + ", putting in queue for retry"));

				BoundedTaskQueue queue = BoundedTaskQueue.getInstance();
				// Takes this instance out of the queue's tasks before enqueue adds it again.
				queue.tasks.remove(this);
				queue.enqueue(this);
			} else {
				handler.sendMessage(Message.obtain(handler, EXCEPTION, e));
			}

		} catch (final ConnectTimeoutException e) {
			// A connect timeout is never retried; only SocketTimeoutException reaches the retry
			// path.
			handler.sendMessage(Message.obtain(handler, EXCEPTION, e));
		} catch (final Exception e) {
			handler.sendMessage(Message.obtain(handler, EXCEPTION, e));
		} finally {
			// Runs on every path, including the bitmap return, unless the instance was just
			// re-enqueued.
			if (!inQueue) {
				BoundedTaskQueue.getInstance().finish(this);
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
					// Nulling the client makes the next run on this instance build a fresh one.
					httpClient = null;
				}
			}
		}
	}

}
