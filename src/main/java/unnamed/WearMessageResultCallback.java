/*
 * After a Wear message send, shows the system confirmation screen if the send succeeded. A failed
 * send shows nothing.
 */
package unnamed;

import android.content.Intent;
import android.support.wearable.activity.ConfirmationActivity;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;

import se.evsavia.cs.memorit.fragment.EnableDisableFragment;

public final class WearMessageResultCallback implements ResultCallback {

    final EnableDisableFragment fragment;

    public WearMessageResultCallback(EnableDisableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Result result) {
        // The cast expects the result of a MessageApi send.
        if (((MessageApi.SendMessageResult) result).getStatus().isSuccess()) {
            // Confirm to user that the message has been sent.
            Intent intent = new Intent(fragment.getActivity(), ConfirmationActivity.class);
            // The animation type is passed as the raw value 2 under the "animation_type" key.
            intent.putExtra("animation_type", 2);
            // Launched through the fragment, so the result for request code 100 comes back to that
            // fragment.
            fragment.startActivityForResult(intent, 100);
        }
    }
}
