/*
 * Runs Request.executeSync on the AsyncTask background thread, using the first request passed to
 * execute or, if none is passed, the one given to the constructor.
 */
package se.evsavia.cs.proximates;

import android.os.AsyncTask;

/**
 * Executes a {@link Request} in the background.
 */
public class AsyncRequest extends AsyncTask<Request, Void, Response> {

	private Request mRequest;

	public AsyncRequest() {
	}
	
	public AsyncRequest(Request request) {
		mRequest = request;
	}
	
	@Override
	protected Response doInBackground(Request... requests) {
		// With no request from either source, the result is null.
		if (requests == null || requests.length <= 0) {
			if (mRequest != null) {
				return mRequest.executeSync();
			} else {
				return null;
			}
		} else {
			return requests[0].executeSync();
		}
	}
}
