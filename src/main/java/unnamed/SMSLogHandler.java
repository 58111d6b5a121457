/*
 * Acts on the result of a background data-preparation step on this handler's thread. What code 1
 * with a String payload continues to the AWS upload through the service. Code 0, or code 1 with
 * any other payload, logs the outcome and stops the service.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.smarttodosextralogger.smslogger.SMSLogService;

public final class SMSLogHandler extends Handler {

    final SMSLogService service;

    public SMSLogHandler(SMSLogService service) {
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {

        switch(msg.what) {

            case 1:

                // Only a String payload counts as success. Any other object is treated as an
                // unknown answer, so the service stops instead of uploading.
                if(msg.obj instanceof String) {
                    XLog.d("SMSLogService",(String) msg.obj);
                    SMSLogService.uploadToAws(this.service);
                } else {
                    XLog.e("SMSLogService","Received unknown answer from thread preparing data for AWS upload");
                    SMSLogService.stopServiceFor(this.service);
                }

                break;
            case 0:

                // A failure always stops the service; the payload type only picks a warning or an
                // error log.
                if(msg.obj instanceof String)
                    XLog.w("SMSLogService",(String) msg.obj);
                else
                    XLog.e("SMSLogService","Received unknown answer from thread preparing data for AWS upload");
                SMSLogService.stopServiceFor(this.service);

                break;
            // Other codes are ignored and do not stop the service.
            default:

                break;
        }
    }
}
