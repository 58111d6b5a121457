package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

import org.json.JSONArray;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;

/**
 * Sends what=3 with the parsed web contacts on success, or what=2 with the error message.
 */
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
            ArrayList webContacts = FacebookHelper.parseWebContacts(p_array);
            message = Message.obtain(this.handler, 3, webContacts);
        } else {
            message = Message.obtain(this.handler, 2, errorMessage);
        }
        this.handler.sendMessage(message);
    }
}
