package se.evsavia.cs.proximates;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.RequestRunnable;

/**
 * Takes care of running HTTP requests in parallel while ensuring that no more threads are used than
 * necessary.
 *
 */
public class RequestThreadPool {

	private static RequestThreadPool sInstance;
	private ExecutorService executor;

	private RequestThreadPool() {
		// No threads are kept while idle. A thread ends after 60 s with no work.
		executor = new ThreadPoolExecutor(5, // Core threads, allowed to time out
				5, // Max number of threads allowed
				60, TimeUnit.SECONDS, // Time until an idle thread is shut down
				new LinkedBlockingQueue<Runnable>());
		((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
	}

	/**
	 * Synchronized so that concurrent first calls create only one pool.
	 */
	public static synchronized RequestThreadPool getInstance() {
		if (sInstance == null) {
			sInstance = new RequestThreadPool();
		}
		return sInstance;
	}

	/**
	 * Executes a {@link Request} asynchronously.
	 *
	 * @param request
	 */
	public void requestAsync(Request request, Handler handler) {
		executor.submit(new RequestRunnable(this, request, handler));
	}
}
