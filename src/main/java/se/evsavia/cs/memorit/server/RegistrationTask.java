/*
 * Runs the GCM registration of RegistrationBaseAsyncTask for StepsActivity. Back on the main
 * thread it logs the result, stores the key-reg-success preference flag and calls
 * onRegisterSuccessful on the activity. The activity is held by a weak reference, so one that has
 * been collected gets no callback.
 */
package se.evsavia.cs.memorit.server;

import java.lang.ref.WeakReference;

import se.evsavia.cs.memorit.activities.StepsActivity;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;

public class RegistrationTask extends RegistrationBaseAsyncTask {

    private static final String logTag = RegistrationTask.class.getSimpleName();

    private WeakReference<StepsActivity> activityReference;

    public RegistrationTask(StepsActivity activity) {
        super(activity);

        activityReference = new WeakReference<>(activity);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        XLog.d(logTag, String.format("Registration was successful? %s", Boolean.toString(success)));

        SharedPrefs.saveBoolean("key-reg-success", true);

        StepsActivity activity = activityReference.get();
        if(activity != null) {
            activity.onRegisterSuccessful();
        }
    }
}
