package se.evsavia.cs.proximates;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * Response from a {@link Request}.
 *
 */
public class Response {

	private static final String TAG = Response.class.getName();

	/**
	 * Negative codes mark local failures, so they cannot clash with HTTP status codes, which are
	 * positive.
	 */
	public static final int CONNECTION_TIMED_OUT = -1;
	public static final int IO_EXCEPTION = -2;

	private int responseStatus;
	private String responseContent;

	public Response(int responseStatus) {
		this.responseStatus = responseStatus;
	}

	public int getResponseStatus() {
		return responseStatus;
	}

	public String getResponseContent() {
		return responseContent;
	}

	/**
	 * Only 2xx statuses are read from the input stream. Every other status is read from the
	 * error stream. If reading fails, the status is kept and the content
	 * stays null.
	 */
	static Response readResponse(HttpURLConnection conn) throws IOException {
		int responseStatus = conn.getResponseCode();
		Response response = new Response(responseStatus);

		try {
			if (responseStatus >= HttpURLConnection.HTTP_OK
					&& responseStatus < HttpURLConnection.HTTP_MULT_CHOICE) {
				InputStream inputStream = conn.getInputStream();
				response.responseContent = readStream(inputStream);
			} else {
				final InputStream errorStream = conn.getErrorStream();
				response.responseContent = readStream(errorStream);
			}
		} catch (IOException e) {
			Log.w(TAG, e.getMessage());
		}

		return response;
	}

	/**
	 * Returns the content text from the {@link InputStream}, read as UTF-8.
	 *
	 * @param is
	 * @return the text read from the stream
	 */
	private static String readStream(InputStream is) throws IOException {
		BufferedInputStream bis = null;
		InputStreamReader reader = null;

		try {
			bis = new BufferedInputStream(is);
			reader = new InputStreamReader(bis, "UTF-8");

			StringBuilder sb = new StringBuilder();
			char[] buff = new char[2048];
			int charsRead;
			while ((charsRead = reader.read(buff)) != -1) {
				sb.append(buff, 0, charsRead);
			}
			return sb.toString();
		} finally {
			try {
				if (bis != null) {
					bis.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				Log.w(TAG, e.getMessage());
			}			
		}
	}

	@Override
	public String toString() {
		return "Response [ responseStatus=" + responseStatus + ", responseContent="
				+ responseContent + "]";
	}
}
