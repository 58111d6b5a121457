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
import se.evsavia.cs.smarttodosextralogger.reminderactivitieslogger.ReminderActivitiesLogService;

/**
 * Runs off the handler's thread: reads the log file, sets an AWS file name on the service, then
 * sends 1 (ready to upload) or 0 (nothing to send, or naming failed) to the handler.
 */
public final class ReminderActivitiesUploadTask implements Runnable
{
    Handler handler;
    final ReminderActivitiesLogService service;

    public ReminderActivitiesUploadTask(ReminderActivitiesLogService service, Handler handler)
    {
        this.service = service;
        this.handler = handler;
    }

    @Override
    public final void run() {

        ArrayList<String> logItems = new ArrayList<>();
        // A missing file gives 0 and ends with message 0. A read error gives 1, which counts as
        // content and goes on to naming.
        int logItemsCount = readLogFile(service.appContext,"ReminderActivitiesLog.gz", logItems);
        XLog.d("ReminderActivitiesLogService", "List read from file:" + (logItemsCount > 0 ? "" :" NONE!!") );
        boolean createdAWSNamedSuccessfully = false;

        if(logItemsCount<=0) {
            XLog.d("ReminderActivitiesLogService", "No reminder activities data logged in log file " +
                "so nothing to upload");
        } else {

            for(String logItem : logItems) {
                XLog.d("ReminderActivitiesLogService", logItem);
            }
            // A count of 6 means the file had more than five lines, but the list holds only the
            // first five.
            if(logItemsCount>5) {
                XLog.d("ReminderActivitiesLogService", "... + more items ...");
            }

            // create the filename to be used on AWS
            ReminderActivitiesLogService.setAwsFileName(service,AWSHelper.getAWSFilename("ReminderActivitiesLog.gz", service.appContext));

            // check result and act on it
            if(!TextUtils.isEmpty(ReminderActivitiesLogService.getAwsFileName(service))) {
                // Success is judged by the name read back from the service, so an empty name is
                // reported as failure.
                createdAWSNamedSuccessfully = true;
            } else {
                XLog.w("ReminderActivitiesLogService", "Failed to create an AWS filename");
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
        // Cleared first so that a missing file leaves the list empty, matching the returned count
        // of 0.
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

            // The sixth line is only counted, to mark extra content. For example, a 10-line file
            // returns 6 with 5 lines in the list.
            while(line != null && lineCount < 6) {

                //there could be more lines stored in the file but we do not want to now. If there is there is something wrong
                if(lineCount<5) {
                    destinationListToStoreIn.add(line);
                }
                lineCount+=1;
                line = bufferedReader.readLine();
            }

        } catch (FileNotFoundException fileNotFoundException) {
            XLog.w("ReminderActivitiesLogService", "File was not found, probably because no reminder activity was triggered and therefor " +
                "no reminder activities data was found during last interval which means no log file has been created.");
        } catch (Exception e) {
            XLog.e("ReminderActivitiesLogService", "File exists but failed to read from file.", e);
            // Reported as one line so that the caller treats the file as having content.
            lineCount = 1;
        } finally {

            // The null checks cover a failure partway through opening, where only the earlier
            // streams exist.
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
                XLog.e("ReminderActivitiesLogService", "Failed to close file.", ex);
            }
        }

        return lineCount;
    }
}
