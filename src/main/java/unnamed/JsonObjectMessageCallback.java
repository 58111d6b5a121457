/*
 * Sends a JSON object Graph response to a Handler: the object's JSON text as a me-info success
 * message, or the error text as an auth-error message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;

public final class JsonObjectMessageCallback implements GraphRequest.GraphJSONObjectCallback {

    final Handler handler;

    public JsonObjectMessageCallback(Handler p_handler) {
        this.handler = p_handler;
    }

    @Override
    public final void onCompleted(JSONObject p_object, GraphResponse p_response) {
        String errorMessage = FacebookHelper.getErrorMessage(p_response.getError());
        Message message;
        if (TextUtils.isEmpty(errorMessage)) {
            // toString yields the object as JSON text, so the receiver gets a String and has to
            // parse it again.
            message = Message.obtain(this.handler, FacebookHelper.RECEIVE_ME_INFO_SUCCESS, p_object.toString());
        } else {
            message = Message.obtain(this.handler, FacebookHelper.RECEIVE_AUTH_ERROR, errorMessage);
        }
        this.handler.sendMessage(message);
    }
}
