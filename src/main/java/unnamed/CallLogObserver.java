package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;

import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memorit.util.AppUtil;

/**
 * One-shot observer. On the first call log change it logs the newest call for the given number and
 * way ("sent" or "received"), then unregisters itself.
 */
public final class CallLogObserver extends ContentObserver {
    private Context context;
    private String number;
    private String way;

    /**
     * Creates a content observer that logs the latest call once the call log
     * changes. Changes are dispatched on the main thread.
     */
    public CallLogObserver(Context applicationContext, String number, String way) {
        super(new Handler(Looper.getMainLooper()));
        this.context = applicationContext;
        this.number = number;
        this.way = way;
    }

    /**
     * If this returns true, onChange(boolean, Uri) will be called with selfChange
     * set to true when the update was caused by a change to the ContentObserver
     */
    @Override
    public final boolean deliverSelfNotifications() {
        // Self-caused changes are delivered too, so any change to the observed content triggers
        // the logging.
        return true;
    }

    /**
     * Logs the latest call and stops observing.
     *
     * @param selfChange True if this is a self-change notification.
     * @param uri        The URI of the content that has changed.
     */
    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);

        // Both helpers read the newest call log row. On an empty log the duration is 0 and the
        // type is null.
        int duration = getCallDuration(context);
        String type = getCallType(context);
        LoggingUtils.logCall(context, number, way, duration, type);

        // Unregister
        context.getContentResolver().unregisterContentObserver(this);
    }

    private static int getCallDuration(Context context) {
        int result = 0;
        // Newest first, so moveToFirst lands on the latest call. All columns are fetched.
        String strOrder = android.provider.CallLog.Calls.DATE + " DESC";
        Uri callUri = android.provider.CallLog.Calls.CONTENT_URI;
        Cursor managedCursor = context.getContentResolver().query(callUri, null, null, null, strOrder);
        try {
            if (managedCursor != null) {
                int duration = managedCursor.getColumnIndex(android.provider.CallLog.Calls.DURATION);
                // An empty call log leaves the result at 0.
                if (managedCursor.moveToFirst() == true) {
                    result = managedCursor.getInt(duration);
                }
            }
        } finally {
            // Runs whether or not reading throws. managedCursor may still be null here.
            AppUtil.close(managedCursor);
        }
        return result;
    }

    private static String getCallType(Context context) {
        String result = null;
        Cursor managedCursor = null;
        String strOrder = android.provider.CallLog.Calls.DATE + " DESC";
        Uri callUri = android.provider.CallLog.Calls.CONTENT_URI;
        managedCursor = context.getContentResolver().query(callUri, null, null, null, strOrder);
        try {
            if (managedCursor != null) {
                int type = managedCursor.getColumnIndex(android.provider.CallLog.Calls.TYPE);
                int duration = managedCursor.getColumnIndex(android.provider.CallLog.Calls.DURATION);
                if (managedCursor.moveToFirst() == true) {
                    // TYPE is read as a string and parsed. A non-numeric value throws
                    // NumberFormatException.
                    switch (Integer.parseInt(managedCursor.getString(type))) {
                        case android.provider.CallLog.Calls.OUTGOING_TYPE:
                            // A zero duration marks an outgoing or incoming call as rejected, e.g.
                            // an outgoing call of 0 seconds logs "OUTGOING REJECTED CALL".
                            if(managedCursor.getInt(duration) == 0){
                                result = "OUTGOING REJECTED CALL";
                            } else {
                                result = "OUTGOING CALL";
                            }
                            break;
                        case android.provider.CallLog.Calls.INCOMING_TYPE:
                            if(managedCursor.getInt(duration) == 0){
                                result = "INCOMING REJECTED CALL";
                            } else {
                                result = "INCOMING CALL";
                            }
                            break;
                        case android.provider.CallLog.Calls.MISSED_TYPE:
                            result = "MISSED CALL";
                            break;
                        default:
                            // Other types are logged by their number, e.g. type 7 gives "type:7".
                            result = "type:" + Integer.parseInt(managedCursor.getString(type));
                            break;
                    }

                }
            }
        } finally {
            // Runs whether or not reading throws. managedCursor may still be null here.
            AppUtil.close(managedCursor);
        }
        return result;
    }


}
