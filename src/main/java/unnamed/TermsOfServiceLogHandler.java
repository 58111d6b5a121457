/*
 * Acts on the result of a background data-preparation step on this handler's thread. A success
 * code of 1 with a String payload hands off to the service's AWS upload. A failure code of 0, or
 * an unexpected payload, logs the outcome and stops the service.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.smarttodosextralogger.termservicelogger.TermsOfServiceLogService;

public final class TermsOfServiceLogHandler extends Handler {

    final TermsOfServiceLogService service;

    public TermsOfServiceLogHandler(TermsOfServiceLogService service) {
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {

        switch(msg.what) {

            case 1:

                // A non-String payload under code 1 is an unknown answer, so the upload is skipped
                // and the service stops.
                if(msg.obj instanceof String) {
                    XLog.d("TermsOfServiceLogService",(String) msg.obj);
                    TermsOfServiceLogService.uploadToAws(this.service);
                } else {
                    XLog.e("TermsOfServiceLogService","Received unknown answer from thread preparing data for AWS upload");
                    TermsOfServiceLogService.stopServiceFor(this.service);
                }

                break;
            case 0:

                // A failure always ends the service; the payload only decides between a warning
                // and an error log.
                if(msg.obj instanceof String)
                    XLog.w("TermsOfServiceLogService",(String) msg.obj);
                else
                    XLog.e("TermsOfServiceLogService","Received unknown answer from thread preparing data for AWS upload");
                TermsOfServiceLogService.stopServiceFor(this.service);

                break;
            // Any other code is ignored and the service keeps running.
            default:

                break;
        }
    }
}
