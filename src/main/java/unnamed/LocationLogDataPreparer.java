/*
 * Checks on a worker thread whether the location log holds data to upload, then reports the result
 * to a Handler. run reads at most six lines of the GZIP log through readLogLines and logs up to
 * five of them. It then gets a remote filename from AWSHelper and stores it on the service. Each
 * run posts exactly one message: what 1 with a success text, or what 0 with a failure text.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import se.evsavia.cs.smarttodosextralogger.baselayer.AWSHelper;
import se.evsavia.cs.smarttodosextralogger.baselayer.FileHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.smarttodosextralogger.wifilogger.LocationLogService;

public final class LocationLogDataPreparer implements Runnable {
    final LocationLogService service;
    Handler handler;

    public LocationLogDataPreparer(LocationLogService locationlogservice, Handler handler) {
        service = locationlogservice;
        this.handler = handler;
    }

	@Override
	public final void run() {
		ArrayList<String> loglines = new ArrayList<String>();
		int cnt = readLogLines(service.context, "LocationLog.gz", loglines);
		XLog.d("LocationLogService", new StringBuilder("List read from file:")
		.append(cnt>0 ? "" : " NONE!!").toString()
		);
			boolean result;
			// A count of 0 means the file was missing or empty. A read error returns 1, so
			// preparation still goes ahead.
			if (cnt<=0) {
				XLog.d("LocationLogService", "No reminder activities data logged in log file so nothing to upload");
				result = false;
			} else {
				for (String s : loglines)
				{
					XLog.d("LocationLogService", s);
				}
				// readLogLines caps the count at 6, so 6 means the file has more lines than the
				// five that were logged.
				if (cnt>5)
				{
					XLog.d("LocationLogService", "... + more items ...");
				}
			// The filename is stored on the service even when it is empty. A null or empty name
			// makes preparation fail.
			LocationLogService.setAwsFilename(service, AWSHelper.getAWSFilename("LocationLog.gz", service.context));
			if (TextUtils.isEmpty(LocationLogService.getAwsFilename(service))) {
				XLog.w("LocationLogService", "Failed to create an AWS filename");
				result = false;
			} else {
				result = true;
			}
			}
			// Both messages carry a String, which the receiving handler checks for before it acts
			// on the code.
			if (result) {
			handler.sendMessage(Message.obtain(handler, 1, "Preparation of data was successful, upload to AWS will now begin"));
		} else {
			handler.sendMessage(Message.obtain(handler, 0, "Failed to prepare data"));
		}
	}
    
    private static int readLogLines(Context context, String filename, ArrayList<String> loglines)
    {
    	loglines.clear();
		int count = 0;
		FileInputStream fis = null;
		Reader streamReader = null;
		BufferedReader reader = null;
		FileHelper.MultiMemberGZIPInputStream zipinput = null;
		try {

			fis = context.openFileInput(filename);
			
			// The log file is GZIP compressed
			zipinput = new FileHelper.MultiMemberGZIPInputStream(fis);
			streamReader = new InputStreamReader(zipinput);
			
			reader = new BufferedReader(streamReader);
			String line = reader.readLine();
			while (line != null && count < 6) {
				if (count < 5) {
					loglines.add(line);
				}
				count++;
				line = reader.readLine();
			}
		} catch (FileNotFoundException e) {
			// A missing file leaves count at 0, so the caller reports that there is nothing to
			// upload.
			XLog.w("LocationLogService", "File was not found, probably because no reminder activity was triggered and therefor no reminder activities data was found during last interval which means no log file has been created.");
		} catch (Exception e) {
			// Any partial count is overwritten with 1, so the caller still treats the file as
			// having data.
			count = 1;
			XLog.e("LocationLogService", "File exists but failed to read from file.",e);
		} finally {
			// Streams are closed from the outermost inward. If one close throws, the remaining
			// closes are skipped and the error is only logged.
			try {
				if (reader != null) reader.close();
				if (streamReader != null) streamReader.close();
				if (zipinput != null) zipinput.close();
				if (fis != null) fis.close();
			} catch (Exception e) {
				XLog.e("LocationLogService", "Failed to close file.",e);
			}
		}
		return count;
    }
}
