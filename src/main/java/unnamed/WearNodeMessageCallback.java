/*
 * Handles a capability lookup result for the main activity. On success it sends a message with the
 * given path and no payload to every node that has the capability, attaching the optional callback
 * to each send. When the lookup succeeds but lists no nodes, it shows a failure confirmation with
 * a network error text and finishes the activity. A failed lookup does nothing.
 */
package unnamed;

import android.content.Intent;
import android.support.wearable.activity.ConfirmationActivity;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.Iterator;

import se.evsavia.cs.memorit.R;
import se.evsavia.cs.memorit.activity.MainActivity;

public final class WearNodeMessageCallback implements ResultCallback {

    final MainActivity activity;
    /**
     * The message path used for every node.
     */
    final String path;
    /**
     * May be null, in which case the sends go out with no result callback attached.
     */
    final ResultCallback callback;

    public WearNodeMessageCallback(MainActivity p_activity, String p_path, ResultCallback p_callback) {
        this.activity = p_activity;
        this.path = p_path;
        this.callback = p_callback;
    }

    @Override
    public final void onResult(Result result) {
        // The result must be a GetCapabilityResult; any other type throws ClassCastException.
        CapabilityApi.GetCapabilityResult getCapabilityResult = (CapabilityApi.GetCapabilityResult) result;
        if (getCapabilityResult.getStatus().isSuccess()) {
            boolean noNodes = true;
            Iterator iterator = getCapabilityResult.getCapability().getNodes().iterator();
            while (iterator.hasNext()) {
                Node node = (Node) iterator.next();
                // Each send goes through the activity's API client and returns its own pending
                // result. With three nodes there are three messages and, when a callback is set,
                // three registrations.
                PendingResult<MessageApi.SendMessageResult> pendingResult = Wearable.MessageApi.sendMessage(MainActivity.getApiClient(activity), node.getId(), path, null);
                if (callback != null) {
                    pendingResult.setResultCallback(callback);
                }
                noNodes = false;
            }
            // noNodes is still true only when the capability had no nodes. Then a failure
            // confirmation is shown and this activity finishes.
            if (noNodes) {
                Intent intent = new Intent(activity, ConfirmationActivity.class);
                intent.putExtra("animation_type", ConfirmationActivity.FAILURE_ANIMATION);
                intent.putExtra("message", activity.getString(R.string.GMS_CONNECTION_ERROR_network));
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
