/*
 * Passes a JSON object Graph response on to the wrapped callback only when it carries no error
 * message.
 */
package unnamed;

import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;

public final class JsonObjectDelegatingCallback implements GraphRequest.GraphJSONObjectCallback {

    final GraphRequest.GraphJSONObjectCallback delegate;

    public JsonObjectDelegatingCallback(GraphRequest.GraphJSONObjectCallback p_delegate) {
        this.delegate = p_delegate;
    }

    @Override
    public final void onCompleted(JSONObject p_object, GraphResponse p_response) {
        String errorMessage = FacebookHelper.getErrorMessage(p_response.getError());
        // On an error nothing is called and nothing is reported.
        if (TextUtils.isEmpty(errorMessage)) {
            this.delegate.onCompleted(p_object, p_response);
        }
    }
}
