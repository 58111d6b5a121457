/*
 * Acts on upload status messages on this handler's thread, keyed by what. Code 1 marks a completed
 * upload by saving a timestamp and a deletion flag to shared preferences, and then stops the
 * service. Code 0 logs the failure and stops the service. Code 2 only logs and keeps the service
 * running for later messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import se.evsavia.cs.smarttodosextralogger.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.smarttodosextralogger.termservicelogger.TermsOfServiceLogService;

public final class TermsOfServiceUploadHandler extends Handler {

    final TermsOfServiceLogService service;

    public TermsOfServiceUploadHandler(TermsOfServiceLogService service) {
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {

        switch(msg.what) {
            case 1:


                // The preferences are written only for a String payload, while the stop after this
                // branch runs in every code 1 case.
                if(msg.obj instanceof String) {
                    XLog.d("TermsOfServiceLogService", (String) msg.obj);
                    // Stores the current epoch time in milliseconds under the same preference
                    // group as the deletion flag. The flag is set to true right after it.
                    SharedPrefs.saveLong(service.appContext, "terms-service-log", "timeForPBLogFileCreation",
                        System.currentTimeMillis());
                    SharedPrefs.saveBoolean(service.appContext,"terms-service-log","terms-of-service-log-file-deletion", true);
                } else {
                    XLog.e("TermsOfServiceLogService", "Uploading file to AWS S3 received unknown answer, 2");
                }

                TermsOfServiceLogService.stopServiceFor(this.service);

                break;
            // No preferences are written on failure, so any earlier timestamp and flag remain as
            // they were.
            case 0:

                if(msg.obj instanceof String)
                    XLog.w("TermsOfServiceLogService",(String) msg.obj);
                else
                    XLog.e("TermsOfServiceLogService", "Uploading file to AWS S3 received unknown answer, 3");

                TermsOfServiceLogService.stopServiceFor(this.service);

                break;
            // Code 2 is not a final result, so unlike codes 0 and 1 it does not stop the service.
            case 2:

                if(msg.obj instanceof String)
                    XLog.d("TermsOfServiceLogService",(String) msg.obj);
                else
                    XLog.e("TermsOfServiceLogService", "Uploading file to AWS S3 received unknown answer, 1");

                break;

            // Unrecognised codes are ignored silently.
            default:

                break;
        }
    }
}
