/*
 * Click handler that starts Facebook authorization for the list activity. It passes the activity's
 * callback manager and a FacebookLoginCallback holding this listener, so that the result can reach
 * the activity.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public FacebookLoginClickListener(final MemoritListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FacebookHelper.authorize(this.activity, MemoritListActivity.getCallbackManager(this.activity),
                new FacebookLoginCallback(this));
    }

    final MemoritListActivity activity;
}
