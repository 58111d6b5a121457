/*
 * Parses a JSON array Graph response into web contacts and sends them to the Handler as a
 * friends-info success message. On an error it sends the error text as an auth-error message
 * instead. Exactly one message is sent per response.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

import org.json.JSONArray;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;

public final class JsonArrayMessageCallback implements GraphRequest.GraphJSONArrayCallback {

    final Handler handler;

    public JsonArrayMessageCallback(Handler p_handler) {
        this.handler = p_handler;
    }

    @Override
    public final void onCompleted(JSONArray p_array, GraphResponse p_response) {
        String errorMessage = FacebookHelper.getErrorMessage(p_response.getError());
        Message message;
        if (TextUtils.isEmpty(errorMessage)) {
            // The array is parsed only when the error message is empty.
            ArrayList webContacts = FacebookHelper.parseWebContacts(p_array);
            message = Message.obtain(this.handler, FacebookHelper.RECEIVE_MY_FRIENDS_INFO_SUCCESS, webContacts);
        } else {
            message = Message.obtain(this.handler, FacebookHelper.RECEIVE_AUTH_ERROR, errorMessage);
        }
        this.handler.sendMessage(message);
    }
}
