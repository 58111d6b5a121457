/*
 * A task whose trigger is a JSON string holding a time of day and a weekday recurrence bitmask,
 * and which schedules AlarmManager broadcasts for that trigger. getAlarmTime parses the time, and
 * getNextTimeToSchedule combines it with the bitmask to get the next alarm timestamp. That
 * timestamp feeds the display helpers, setTrigger and activateTimeTask. Activation cancels earlier
 * alarms and then sets a wake-up broadcast keyed by row id. snooze sets a second broadcast with
 * its own action, and deactivation and cleanUp cancel both. The trigger JSON survives parcelling,
 * provided writeToParcel and the parcel constructor keep the same field order.
 */
package se.evsavia.cs.memorit.data;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.memorit.baselayer.XLog;

/**
 * Represents a the Task with a Trigger to notify the user on a specific time.
 */
public class TimeTask extends Task implements Parcelable {

    /**
     * Key for the weekday bitmask in the trigger JSON: bit 0 is Sunday through bit 6 Saturday,
     * matching Calendar.DAY_OF_WEEK minus one, and zero means the task does not repeat.
     */
    public static final String FIELD_RECURRENCE = "recurrence";

    /**
     * Key for the time text in the trigger JSON, which getAlarmTime passes to
     * MemoritUtils.convertStringToCalendar.
     */
    public static final String FIELD_TIME = "time";

    /**
	 * Parcelable creator for TimeTask class
	 */
	public final static Parcelable.Creator<TimeTask> CREATOR = new TimeTaskCreator();

	private static final String TAG = TimeTask.class.getSimpleName();

    private static final long TIMESTAMP_DAY = 24 * 60 * 60 * 1000;
    
    /**
     * Bit for Calendar.SATURDAY (2^(7-1) = 64), the highest weekday bit; once the scan in
     * getNextTimeToSchedule passes it, it wraps back to Sunday's bit 1.
     */
    private static final byte SATURDAY_BITMASK = 0b1000000;

    /**
     * Raw trigger JSON; the scheduling and display methods parse it again on every call rather
     * than caching parsed values.
     */
    private String mTriggerJson = null;

    public TimeTask(){
        super();
    }

    /**
     * @see Task#Task(long mRowId, String mDescription, String mTriggerText, boolean mIsEnabled)
     */
    public TimeTask(long rowId, String description, String json){
        // Passes the JSON as the trigger text argument and creates the task as enabled.
        super(rowId, description, json, true);
        mTriggerJson = json;
    }

    /**
     * Constructor to create an TimeTask from a parcel
     * @param in the parcel with the TimeTask data
     */
    public TimeTask(Parcel in){

        // Reads fields in exactly the order writeToParcel writes them: row id, description,
        // display text, a one-element boolean array, then the trigger JSON. A change on either
        // side must be mirrored on the other.
        setRowId(in.readLong());
        setDescription(in.readString());

        setDisplayTriggerText(in.readString());

        // readBooleanArray needs an array of the same length that was written, which is one.
        boolean[] data = new boolean[1];
        in.readBooleanArray(data);
        setEnabled(data[0]);

        mTriggerJson = in.readString();
    }

    /**
     * Both display helpers format the next computed occurrence, not the stored time, so a
     * recurring task shows its upcoming matching weekday.
     */
    public String getAlarmTimeDisplayText(Context ctx){

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getNextTimeToSchedule());

        return MemoritUtils.convertTimeCalendarToString(ctx, c);
    }

    public String getAlarmDateDisplayText(Context ctx){
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getNextTimeToSchedule());

        return MemoritUtils.convertDateCalendarToString(ctx, c);
    }

    /**
     * Returns the time when the task should be triggered
     * @return the Calendar object containing the alarm time
     */
    public Calendar getAlarmTime(){
        Calendar alarm_time;
        try {
            JSONObject jObject = new JSONObject(mTriggerJson);
            String time = jObject.optString(FIELD_TIME);
            alarm_time = MemoritUtils.convertStringToCalendar(time);
        } catch (JSONException e) {
            // If the stored trigger is not valid JSON, the whole string is treated as the time
            // text.
            XLog.w(TAG, e.getMessage());
            alarm_time = MemoritUtils.convertStringToCalendar(mTriggerJson);
        }

        return alarm_time;
    }

    public String getTrigger() {
        return mTriggerJson;
    }

    public void setTrigger(String triggerJson) {
        // The field must be assigned before the display text is rebuilt, because
        // getNextTimeToSchedule reads mTriggerJson.
        mTriggerJson = triggerJson;

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getNextTimeToSchedule());
        setDisplayTriggerText(MemoritUtils.convertCalendarToString(c));
    }

    @Override
    public int getIconResourceId() {
        return isEnabled()? R.drawable.item_list_time_icon : R.drawable.item_list_time_icon_disabled;
    }

    @Override
    public void cleanUp(Context ctx) {
        removePreviousSchedulerForThisTask(ctx);
    }

    @Override
    public void activateTask(Context ctx) {
        // With a null context nothing changes, not even the enabled flag.
        if(ctx != null){
            setEnabled(true);
            activateTimeTask(ctx);
        }
    }

    @Override
    public void deActivateTask(Context ctx) {
        setEnabled(false);
        removePreviousSchedulerForThisTask(ctx);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getRowId());
        dest.writeString(getDescription());
        dest.writeString(getDisplayTriggerText());
        dest.writeBooleanArray(new boolean[] {isEnabled()});

        dest.writeString(mTriggerJson);
    }

    /**
     * Snoozes the alarm of this Task.
     * @param context the context in which the method is called
     * @param snoozeTime the snooze duration in milliseconds
     */
    public void snooze(Context context, int snoozeTime){

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // This intent has its own action, so it is a separate pending intent from the triggered
        // alarm even with the same request code, and it leaves that alarm in place;
        // FLAG_CANCEL_CURRENT replaces any earlier snooze for this row id.
        Intent snoozeIntent = new Intent("memorit.timetask.ALARM_SNOOZED").putExtra("task_row_id", getRowId());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) getRowId(), snoozeIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Adds int milliseconds to a long wall-clock time; for example, 300000 sets the alarm five
        // minutes from now.
        long snoozeTimestamp = System.currentTimeMillis() + snoozeTime;

        XLog.d(TAG, String.format("Snoozing until %s.", new Date(snoozeTimestamp)));
        
        alarmManager.set(AlarmManager.RTC_WAKEUP, snoozeTimestamp, pendingIntent);

    }

    /** Private method to schedule the alarm of this time Task, replacing any previous one */
    private void activateTimeTask(Context context){

        // Cancelling first means repeated activation leaves a single pending alarm and also clears
        // any snooze.
        removePreviousSchedulerForThisTask(context);
        long nextTimeToSchedule = getNextTimeToSchedule();
        
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent();
        i.setAction("memorit.timetask.ALARM_TRIGGERED");
        i.putExtra("task_row_id", getRowId());

        // The row id cast to int is the request code; together with the action it identifies this
        // task's alarm, so removePreviousSchedulerForThisTask can rebuild the same intent to
        // cancel it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) getRowId(), i, PendingIntent.FLAG_CANCEL_CURRENT);

        alarmManager.set(AlarmManager.RTC_WAKEUP, nextTimeToSchedule, pendingIntent);
    }

    /** Private method to calculate the date a Task should be scheduled by analyzing the recurrence mask and the time */
    private long getNextTimeToSchedule(){
        // Starting at 0, which is below any current time, forces at least one pass through the
        // recurrence loop.
        long timestamp = 0;
        Calendar now = Calendar.getInstance();
        Calendar alarm_time = getAlarmTime();

        XLog.v(TAG, String.format("Now: %s, Alarm time: %s", DateFormat.getDateTimeInstance().format(now.getTime()), DateFormat.getTimeInstance().format(alarm_time.getTime())));
        
        try {
            JSONObject jObject  = new JSONObject(mTriggerJson);
            byte recurrence = (byte) jObject.getInt(FIELD_RECURRENCE);

            if(recurrence != 0){

            	XLog.v(TAG, String.format("Recurrence bitmask: %s", Integer.toBinaryString(recurrence)));
               
            	// Turns the alarm's weekday into its bit: Sunday (1) gives 1, Monday (2) gives 2,
            	// Saturday (7) gives 64.
            	byte dayOfWeek = (byte) (int)Math.pow(2,alarm_time.get(Calendar.DAY_OF_WEEK)-1);

            	// Days walked since the last matching weekday; it is added to alarm_time only when
            	// a matching day is reached.
            	int weekDaysDelta = 0;

            	// Steps through the weekdays one at a time until a matching day lands after now.
            	// Example: the alarm is on a Monday (bit 2) and the mask is Wednesday (8). Bits 2
            	// and 4 miss, then 8 matches with delta 2, moving the alarm to Wednesday. If that
            	// is still past, delta climbs from 1 back to 7 at the next Wednesday and the alarm
            	// advances one week.
            	while(timestamp < now.getTimeInMillis()){
            		
            		XLog.v(TAG, String.format("DayofWeek bitmask: %s, Weekdays delta: %d", Integer.toBinaryString(dayOfWeek), weekDaysDelta));
                    
            		
            		if((recurrence&dayOfWeek) == dayOfWeek){
            			// Adds to alarm_time in place, so each match moves forward from the
            			// previous matched date rather than from the original date.
            			alarm_time.add(Calendar.DAY_OF_MONTH, weekDaysDelta);
            			timestamp = alarm_time.getTimeInMillis();
            			XLog.i(TAG, String.format("And bitwise operation succeeded. Partial result for alarm is %s.", DateFormat.getDateTimeInstance().format(new Date(timestamp))));
                		
            			weekDaysDelta = 0;
            		}
                    
                    if(dayOfWeek < SATURDAY_BITMASK){
                    	dayOfWeek *= 2;
                    }else{
                    	
                    	XLog.v(TAG, String.format("DayofWeek bitmask: %s has passed saturday bitmask: %s", Integer.toBinaryString(dayOfWeek), Integer.toBinaryString(SATURDAY_BITMASK)));
                        
                    	dayOfWeek = (byte)(int)Math.pow(2,0);
                    }
                    
                    weekDaysDelta++;
                    
                }
            }else{
            	// A task with no recurrence keeps its stored time even when that time has already
            	// passed.
            	timestamp = alarm_time.getTimeInMillis();
            }

        } catch (JSONException e) {
            XLog.w(TAG, e.getMessage());
            // A missing recurrence key or invalid JSON is handled as a non-recurring task.
            timestamp = alarm_time.getTimeInMillis();
        }

        XLog.i(TAG, String.format("Resulting date for alarm is %s.", DateFormat.getDateTimeInstance().format(new Date(timestamp))));
        
        return timestamp;
    }
    
    /**
     * Cancels pending intents and other schedulers for this Task
     * @param context the context in which the method is called
     */
    private void removePreviousSchedulerForThisTask(Context context){

        /* check if there is an already registered intent for this task and kill it if there is */
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent("memorit.timetask.ALARM_TRIGGERED").putExtra("task_row_id", getRowId());

        // AlarmManager.cancel matches alarms by intent filter equality (action and data, not
        // extras), so this rebuilt intent with the same request code finds the alarm set by
        // activateTimeTask.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) getRowId(), i, 0);
        alarmManager.cancel(pendingIntent);
        
        Intent snoozeIntent = new Intent("memorit.timetask.ALARM_SNOOZED").putExtra("task_row_id", getRowId());
        // Snooze alarms use a separate action, so they need their own cancel; otherwise a snoozed
        // alarm would still fire after the task is deactivated.
        PendingIntent snoozePendingIntent = PendingIntent.getBroadcast(context, (int) getRowId(), snoozeIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(snoozePendingIntent);
    }
}
