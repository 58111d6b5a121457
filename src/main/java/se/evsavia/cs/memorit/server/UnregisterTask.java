/*
 * Unregisters the device from Google Cloud Messaging on a background thread, with hooks that
 * subclasses supply. onPreExecute calls preExecute on the main thread before the work starts.
 * doInBackground calls gcm.unregister and returns true unless it throws IOException. onPostExecute
 * passes that result to postExecute on the main thread.
 */
package se.evsavia.cs.memorit.server;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

import se.evsavia.cs.memorit.baselayer.XLog;

public abstract class UnregisterTask extends AsyncTask<Void, Void, Boolean> {

    private static final String logTag = UnregisterTask.class.getSimpleName();

    private Context context;

    public UnregisterTask(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        preExecute();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // success starts as true, so only an IOException, which is logged, reports failure; other
        // exceptions are not caught here.
        boolean success = true;

        try {
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
            gcm.unregister();
        } catch (IOException e) {
            XLog.e(logTag, "Error while unregistering from GCM: " + e.getMessage(), e);
            success =  false;
        }

        return success;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);

        postExecute(success);
    }

    public abstract void postExecute(boolean success);

    public abstract void preExecute();
}
