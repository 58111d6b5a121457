package se.evsavia.cs.memorit.server;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.List;

import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.memorit.data.Task;

/**
 * A base class for sharing an alarm with another device.
 */
public class ShareReminderBaseAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private final Task task;
    private final List <GraphUser> users;
    /**
     * Held weakly so a pending share does not keep the context alive. doInBackground never reads
     * it.
     */
    public final WeakReference<Context> mContextReference;

    /**
     * Creates a new task for calling the API for sharing the alarm.
     *
     * @param context The current application context.
     * @param task The task to share.
     * @param users The users to share the reminder with.
     */
    public ShareReminderBaseAsyncTask(Context context, Task task, List<GraphUser> users) {
        this.task = task;
        this.users = users;

        mContextReference = new WeakReference<>(context);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Runs the blocking HTTP upload off the main thread. The result is true only when the
        // server answered HTTP 200.
        return MemoritAPI.shareAlarm(task, users);
    }
}
