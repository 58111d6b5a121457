/*
 * Hides the StepsActivity footer using GONE, which also frees its layout space;
 * ShowProgressRunnable makes it visible again.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.activities.StepsActivity;

public final class HideProgressRunnable implements Runnable {
    final StepsActivity activity;

    public HideProgressRunnable(StepsActivity stepsActivity) {
        this.activity = stepsActivity;
    }

    @Override
    public final void run() {
        StepsActivity.getFooter(activity).setVisibility(View.GONE);
    }
}
