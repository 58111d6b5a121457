/*
 * Reacts to upload messages for the location log. Code 1 with a String saves the upload time and
 * sets the file-deletion flag in the location-log preferences, then finishes the service. Code 0
 * logs and finishes. Code 2 only logs and leaves the service running. A non-String payload under
 * code 0 or 1 finishes without saving anything.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import se.evsavia.cs.smarttodosextralogger.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.smarttodosextralogger.wifilogger.LocationLogService;

public final class LocationLogUploadResultHandler extends Handler {
    final LocationLogService service;

    public LocationLogUploadResultHandler(LocationLogService locationlogservice) {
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
				XLog.e("LocationLogService", "Uploading file to AWS S3 received unknown answer, 3");
				LocationLogService.finish(service);
			}
			break;
		case 1:
			if ((message.obj instanceof String)) {
				XLog.d("LocationLogService", (String) message.obj);
				// These values are written only on success, so the stored time, in milliseconds
				// since the epoch, marks the last successful upload.
				SharedPrefs.saveLong(service.context, "location-log", "timeForLastLocationLogUpload", System.currentTimeMillis());
				SharedPrefs.saveBoolean(service.context, "location-log", "location-log-file-deletion", true);
				LocationLogService.finish(service);
			} else
			{
				XLog.e("LocationLogService", "Uploading file to AWS S3 received unknown answer, 2");
				LocationLogService.finish(service);
			}
			break;
		// Code 2 is a progress message; unlike codes 0 and 1 it never calls finish.
		case 2: 
			if ((message.obj instanceof String)) {
				XLog.d("LocationLogService", (String) message.obj);
			} else
			{
				XLog.e("LocationLogService", "Uploading file to AWS S3 received unknown answer, 1");
			}
			break;
		default:  break;
		}
	}
}
