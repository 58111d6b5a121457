package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.activities.StepsActivity;

public final class ShowProgressRunnable implements Runnable {
    final StepsActivity activity;

    public ShowProgressRunnable(StepsActivity stepsActivity) {
        activity = stepsActivity;
    }

    @Override
    public final void run() {
        // Shows the StepsActivity footer; HideProgressRunnable sets it back to GONE.
        StepsActivity.getFooter(activity).setVisibility(View.VISIBLE);
    }
}
