package unnamed;

import android.os.Handler;
import android.os.Message;

import se.evsavia.cs.proximates.Request;
import se.evsavia.cs.proximates.RequestThreadPool;
import se.evsavia.cs.proximates.Response;

/**
 * Runs one {@link Request} on a pool thread and hands its {@link Response} to the handler: the
 * message's what is the response status (an HTTP code, or -1 timeout / -2 IO failure) and its
 * obj is the Response itself.
 */
public final class RequestRunnable implements Runnable {
    final RequestThreadPool pool;
    final Request request;
    final Handler handler;

    public RequestRunnable(RequestThreadPool pool, Request request, Handler handler) {
        super();
        this.pool = pool;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Response response = request.executeSync();
        handler.sendMessage(Message.obtain(handler, response.getResponseStatus(), response));
    }
}
