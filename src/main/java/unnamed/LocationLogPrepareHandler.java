/*
 * Handles the result codes of data preparation for the location log service. Code 1 with a String
 * payload starts the upload. Code 0, or either code without a String payload, logs the problem and
 * finishes the service. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.smarttodosextralogger.wifilogger.LocationLogService;

public final class LocationLogPrepareHandler extends Handler {
    final LocationLogService service;

    public LocationLogPrepareHandler(LocationLogService locationlogservice) {
        service = locationlogservice;
    }

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			if ((message.obj instanceof String)) {
				XLog.w("LocationLogService", (String) message.obj);
				LocationLogService.finish(service);
			} else
			{
				XLog.e("LocationLogService", "Received unknown answer from thread preparing data for AWS upload");
				LocationLogService.finish(service);
			}
			break;
		case 1: 
			// A payload that is not a String counts as failure even under code 1, so the upload
			// never starts without a message text.
			if ((message.obj instanceof String)) {
				XLog.d("LocationLogService", (String) message.obj);
				LocationLogService.startUpload(service);
			} else
			{
				XLog.e("LocationLogService", "Received unknown answer from thread preparing data for AWS upload");
				LocationLogService.finish(service);
			}
			break;
		default: 
			break;
		}
	}
}
