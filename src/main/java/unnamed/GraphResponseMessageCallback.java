/*
 * Turns a Graph response into a Handler message carrying the response's data field as a string.
 * Successful responses are also cached, keyed by the request parameters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.XLog;

public final class GraphResponseMessageCallback implements GraphRequest.Callback {

    final Handler handler;
    /**
     * The toString of these parameters is the cache key, so requests with identical parameters
     * share a cache entry.
     */
    final Bundle requestParams;

    public GraphResponseMessageCallback(Handler p_handler, Bundle p_requestParams) {
        this.handler = p_handler;
        this.requestParams = p_requestParams;
    }

    @Override
    public final void onCompleted(GraphResponse p_response) {
        XLog.v("FacebookHelper", p_response.toString());
        String errorMessage = FacebookHelper.getErrorMessage(p_response.getError());
        Message message;
        if (TextUtils.isEmpty(errorMessage)) {
            try {
                // getString throws JSONException when data is missing. In that case the put below
                // is skipped and the exception text is sent instead.
                message = Message.obtain(this.handler, FacebookHelper.WHAT_SUCCESS, p_response.getJSONObject().getString("data"));
                FacebookHelper.getResponseCache().put(this.requestParams.toString(), p_response);
            } catch (JSONException e) {
                message = Message.obtain(this.handler, FacebookHelper.WHAT_EXCEPTION, e.getMessage());
            }
        } else {
            // The error path uses what code 2, with the error message as obj.
            message = Message.obtain(this.handler, 2, errorMessage);
        }
        this.handler.sendMessage(message);
    }
}
