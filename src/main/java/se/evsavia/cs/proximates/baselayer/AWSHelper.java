/*
 * Uploads files to AWS S3 and names them for upload. uploadToAWSS3 runs an AwsS3UploadTask on a
 * new background thread, handing it this helper and a Handler, and the task reaches the helper's
 * Context through the static getContext. getAWSFilename builds the object name from the local file
 * name, the current time and a hashed device identifier.
 */
package se.evsavia.cs.proximates.baselayer;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import se.evsavia.cs.proximates.EncodingUtils;

import unnamed.AwsS3UploadTask;

/**
 * Helper class for uploading to AWS S3.
 */
public class AWSHelper {
    public final static int MESSAGE_ERROR = 0;
    public final static int MESSAGE_SUCCESS = 1;
    public final static int MESSAGE_OTHER = 2;

    private final Context context;

    public static final String ROLE_ARN = "arn:aws:iam::<AWS_ACCOUNT_ID>:role/idprov";

    // Gives the upload task access to the helper's context.
    public static Context getContext(AWSHelper helper) {
        return helper.context;
    }

    public AWSHelper(Context context){
        this.context = context;
    }

    /**
     * Returns at once; the upload runs on its own thread, and the handler is passed to the task
     * rather than any result being returned.
     */
    public void uploadToAWSS3(final String providerURI, final String bucketName,
                              final String keyName, final Handler handler) {
        AwsS3UploadTask awsTask = new AwsS3UploadTask(this, handler, providerURI, bucketName, keyName);
        new Thread(awsTask).start();
    }

    public static String getAWSFilename(final String filename, final Context context){
        String aws_filename = "";

        String filenameDate, ANDROID_ID;

        String extension = ".gz";
        String filenameRec = filename;
        // For a name ending in .gz the extension is removed here and re-added at the end, e.g.
        // Proximates_Log.gz becomes Proximates_Log before the date and ID are inserted.
        if(!TextUtils.isEmpty(filenameRec) && filenameRec.endsWith(extension)){
            filenameRec = filenameRec.replace(extension, "");
        }

        // Without a Context nothing is built and the empty string is returned.
        if(context != null){
            String pattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
            filenameDate = formatter.format(new Date());
            final String imeiID = Utils.getMyIMEINumber(context);
            try{
                ANDROID_ID = EncodingUtils.hashedString(imeiID);
            } catch (NoSuchAlgorithmException e) {
                Log.w("AWSHelper", e.getMessage());
                ANDROID_ID = null;
            } catch (UnsupportedEncodingException e) {
                Log.w("AWSHelper", e.getMessage());
                ANDROID_ID = null;
            }

            // The result has the form name_yyyy-MM-dd HH:mm:ss_hash.gz; when the identifier is
            // empty or hashing failed, the literal nullID takes the hash's place.
            if(!TextUtils.isEmpty(imeiID) && !TextUtils.isEmpty(ANDROID_ID)){
                aws_filename = filenameRec + '_' + filenameDate + '_' +
                        ANDROID_ID + extension;
            } else { // IMEI number or its hash is missing
                aws_filename = filenameRec + '_' + filenameDate + '_' +
                        "nullID" + extension;
            }
        }

        return aws_filename;
    }
}
