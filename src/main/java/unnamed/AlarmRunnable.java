/*
 * Runnable that stops the alarm of the held alarm screen when run, without finishing that screen.
 */
package unnamed;

import se.evsavia.cs.memorit.activities.AlarmActivity;

public final class AlarmRunnable implements Runnable {
    final AlarmActivity activity;

    public AlarmRunnable(AlarmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlarmActivity.stopAlarmFor(activity);
    }
}
