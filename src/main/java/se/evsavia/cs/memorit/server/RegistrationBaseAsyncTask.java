/*
 * Registers the device through GCMUtils on a background thread and reports the outcome as a
 * Boolean. Only a weak reference to the context is held, so if the context has been collected
 * before the task runs, the result is false and GCMUtils is not called.
 */
package se.evsavia.cs.memorit.server;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import se.evsavia.cs.memorit.baselayer.GCMUtils;

public class RegistrationBaseAsyncTask extends AsyncTask<Void, Void, Boolean> {
    public WeakReference<Context> mContextReference;
    public RegistrationBaseAsyncTask(Context context) {
        mContextReference = new WeakReference<>(context);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Context context = mContextReference.get();
        boolean registrationSuccessful = false;

        if (context != null) {
            registrationSuccessful = GCMUtils.register(context);
        }
        return registrationSuccessful;
    }
}
