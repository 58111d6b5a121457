/*
 * Starts Facebook authorization from the add/edit task activity reached through
 * BluetoothPromptHost, passing that activity's callback manager so the login result is routed
 * back.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.activities.AddEditTaskActivity;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;

final class FacebookAuthClickListener implements View.OnClickListener {
    final BluetoothPromptHost parent;

    FacebookAuthClickListener(BluetoothPromptHost bluetoothPromptHost) {
        parent = bluetoothPromptHost;
    }

    @Override
    public final void onClick(View view) {
        // The login result arrives in FacebookAuthLoginCallback.
        FacebookHelper.authorize(parent.activity, AddEditTaskActivity.getCallbackManager(parent.activity), new FacebookAuthLoginCallback(this));
    }
}
