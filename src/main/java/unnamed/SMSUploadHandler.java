/*
 * Acts on upload status messages on this handler's thread, keyed by what. Code 1 records
 * completion in shared preferences and code 0 logs a failure, and both then stop the service. Code
 * 2 only logs a message and leaves the service running, so more messages may follow it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import se.evsavia.cs.smarttodosextralogger.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.smarttodosextralogger.smslogger.SMSLogService;

public final class SMSUploadHandler extends Handler {

    final SMSLogService service;

    public SMSUploadHandler(SMSLogService service) {
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {

        switch(msg.what) {
            case 1:


                // Preferences are written only for a String payload, but the service stops after
                // code 1 whatever the payload is.
                if(msg.obj instanceof String) {
                    XLog.d("SMSLogService", (String) msg.obj);
                    // Saves the current time in epoch milliseconds before setting the deletion
                    // flag. Both are written before the service stops.
                    SharedPrefs.saveLong(service.appContext, "terms-service-log", "timeForPBLogFileCreation",
                            System.currentTimeMillis());
                    SharedPrefs.saveBoolean(service.appContext,"terms-service-log","terms-of-service-log-file-deletion", true);
                } else {
                    XLog.e("SMSLogService", "Uploading file to AWS S3 received unknown answer, 2");
                }

                SMSLogService.stopServiceFor(this.service);

                break;
            // A failed upload writes no preferences, so the stored time and flag keep their
            // earlier values.
            case 0:

                if(msg.obj instanceof String)
                    XLog.w("SMSLogService",(String) msg.obj);
                else
                    XLog.e("SMSLogService", "Uploading file to AWS S3 received unknown answer, 3");

                SMSLogService.stopServiceFor(this.service);

                break;
            // Code 2 is not final, so it only logs and does not stop the service.
            case 2:

                if(msg.obj instanceof String)
                    XLog.d("SMSLogService",(String) msg.obj);
                else
                    XLog.e("SMSLogService", "Uploading file to AWS S3 received unknown answer, 1");

                break;

            // Unrecognised codes are dropped without logging or stopping.
            default:

                break;
        }
    }
}
