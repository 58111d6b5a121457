/*
 * Receives the refresh broadcast for the main activity and switches its layouts to match the task
 * list carried in the intent. An empty list shows the empty layout. A non-empty one shows the card
 * frame and hands the list to the adapter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import se.evsavia.cs.memorit.activity.MainActivity;

/**
 * Broadcast receiver to react to incoming task data.
 */
public final class RefreshDataReceiver extends BroadcastReceiver {

    final MainActivity activity;

    public RefreshDataReceiver(MainActivity p_activity) {
        this.activity = p_activity;

    }

    @Override
    public final void onReceive(Context p_context, Intent p_intent) {
        // Broadcasts are ignored once the activity is finished, so its views are not touched.
        if (MainActivity.isFinished(activity)) return;
        if ("refresh_data_intent".equals(p_intent.getAction())) {
            // All three layouts are hidden first. Below, either the card frame or the empty layout
            // is shown, and the content layout stays hidden in both cases.
            MainActivity.getConfirmationView(this.activity).reset();
            MainActivity.getContentLayout(this.activity).setVisibility(View.GONE);
            MainActivity.getCardFrame(this.activity).setVisibility(View.GONE);
            MainActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
            // The content_list extra must be present: a missing one gives null, and isEmpty would
            // then throw.
            ArrayList contents = p_intent.getParcelableArrayListExtra("content_list");
            if (contents.isEmpty()) {
                MainActivity.getContentLayout(this.activity).setVisibility(View.GONE);
                MainActivity.getCardFrame(this.activity).setVisibility(View.GONE);
                MainActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
            } else {
                MainActivity.getContentLayout(this.activity).setVisibility(View.GONE);
                MainActivity.getCardFrame(this.activity).setVisibility(View.VISIBLE);
                MainActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
                MainActivity.getAdapter(this.activity).updateTasks(contents);
            }
        }
    }
}
