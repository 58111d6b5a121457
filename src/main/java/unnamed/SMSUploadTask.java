package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import se.evsavia.cs.smarttodosextralogger.baselayer.AWSHelper;
import se.evsavia.cs.smarttodosextralogger.baselayer.FileHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.smarttodosextralogger.smslogger.SMSLogService;

/**
 * Reads SMSLog.gz off the handler's thread, sets an AWS file name on the service, and sends 1 when
 * ready to upload. It sends 0 when there is nothing to send or no name could be made.
 */
public final class SMSUploadTask implements Runnable {

    Handler handler;
    final SMSLogService service;

    public SMSUploadTask(SMSLogService service, Handler handler)	{

        this.service = service;
        this.handler = handler;
    }

    @Override
    public final void run() {

        ArrayList<String> logItems = new ArrayList<>();
        // No file gives 0, so message 0 is sent. A read error gives 1 and still goes on to naming.
        int logItemsCount = readLogFile(service.appContext,"SMSLog.gz", logItems);
        XLog.d("SMSLogService", "List read from file:" + (logItemsCount > 0 ? "" :" NONE!!") );
        boolean createdAWSNamedSuccessfully = false;

        if(logItemsCount<=0) {
            XLog.d("SMSLogService", "No invitation data logged in log file " +
                    "so nothing to upload");
        } else {

            for(String logItem : logItems) {
                XLog.d("SMSLogService", logItem);
            }
            // Count 6 means more than five lines were present. Only five are kept and logged.
            if(logItemsCount>5) {
                XLog.d("SMSLogService", "... + more items ...");
            }

            // create the filename to be used on AWS
            SMSLogService.setAwsFileName(service,AWSHelper.getAWSFilename("SMSLog.gz", service.appContext));

            // check result and act on it
            if(!TextUtils.isEmpty(SMSLogService.getAwsFileName(service))) {
                // Checked through the service getter, so an empty stored name means failure.
                createdAWSNamedSuccessfully = true;
            } else {
                XLog.w("SMSLogService", "Failed to create an AWS filename");
            }
        }

        // log file is ready for upload
        if(createdAWSNamedSuccessfully) {

            // send message to UI Thread
            handler.sendMessage(Message.obtain(handler,
                    1,
                    "Preparation of data was successful, upload to AWS will now begin"));
        } else {

            // send message to UI Thread
            handler.sendMessage(Message.obtain(handler,
                    0,
                    "Failed to prepare data"));
        }

    }

    /**
     * This consumer tries to read the gzipped log file. It clears the list and then reads up to six
     * lines, of which at most the first five are added to the list. If the file is not found a
     * warning is logged. If another exception is thrown it is logged to XLog and 1 is returned.
     *
     * @param context Any Android Context object to be able to retrieve a FileInputStream for given log fileName
     * @param fileName Name of log file to open
     * @param destinationListToStoreIn List that is cleared and then filled with the lines read
     * @return The number of lines that was read from the file (at most 6), or 1 if reading failed
     */

    private static int readLogFile(Context context, String fileName, ArrayList<String> destinationListToStoreIn) {

        int lineCount = 0;
        // Cleared first so that the list is empty whenever 0 is returned.
        destinationListToStoreIn.clear();
        FileInputStream fis = null;
        FileHelper.MultiMemberGZIPInputStream gzipInputStream = null;
        InputStreamReader isr = null;
        BufferedReader bufferedReader = null;
        String line;

        try {

            fis = context.openFileInput(fileName);
            gzipInputStream = new FileHelper.MultiMemberGZIPInputStream(fis);
            isr = new InputStreamReader(gzipInputStream);
            bufferedReader = new BufferedReader(isr);
            line = bufferedReader.readLine();

            // Stops after six lines. The sixth only signals extra content, for example 8 lines
            // returns 6 with 5 kept.
            while(line != null && lineCount < 6) {

                //there could be more lines stored in the file but we do not want to now. If there is there is something wrong
                if(lineCount<5) {
                    destinationListToStoreIn.add(line);
                }
                lineCount+=1;
                line = bufferedReader.readLine();
            }

        } catch (FileNotFoundException fileNotFoundException) {
            XLog.w("SMSLogService", "File was not found, probably because no invitation was triggered and therefor " +
                    "no invitation data was found during last interval which means no log file has been created.");
        } catch (Exception e) {
            XLog.e("SMSLogService", "File exists but failed to read from file.", e);
            // Set to 1 so that the caller treats an unreadable file as having content.
            lineCount = 1;
        } finally {

            // Nulls mark streams never opened because an earlier constructor threw.
            try {
                if (bufferedReader != null)
                    bufferedReader.close();
                if (isr != null)
                    isr.close();
                if (gzipInputStream != null)
                    gzipInputStream.close();
                if (fis != null)
                    fis.close();

            } catch (Exception ex) {
                XLog.e("SMSLogService", "Failed to close file.", ex);
            }
        }

        return lineCount;
    }
}
