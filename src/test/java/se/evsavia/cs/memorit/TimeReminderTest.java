/*
 * Exercises time reminders under Robolectric: the add and edit screens driven through their picker
 * dialogs, TimerAlarmReceiver firing and snoozing, and the weekday-mask scheduling and display
 * helpers. A recurrence mask has one bit per day in WEEKDAY_TOGGLES order, with Sunday as bit 0,
 * so Monday to Friday is 2+4+8+16+32 = 62 and Sunday plus Saturday is 1+64 = 65. Tests store tasks
 * through DbApi, arm them with activateTask or the editor, and read the alarms back from
 * ShadowAlarmManager, picking them out by intent action with onlyAlarm.
 */
package se.evsavia.cs.memorit;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import se.evsavia.cs.memorit.activities.AddEditTaskActivity;
import se.evsavia.cs.memorit.activities.AlarmActivity;
import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.broadcastreceivers.TimerAlarmReceiver;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memoritbase.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Time reminders: add and edit them, the alarm firing, and the date/weekday rules beneath. */
@RunWith(RobolectricTestRunner.class)
public class TimeReminderTest {

    /**
     * Intent actions of the regular alarm and of a snoozed one; they both drive the receiver and
     * tell scheduled alarms apart.
     */
    private static final String TRIGGERED = "memorit.timetask.ALARM_TRIGGERED";
    private static final String SNOOZED = "memorit.timetask.ALARM_SNOOZED";
    /**
     * Sunday comes first, and index i is the toggle for mask bit i: addFromTheList turns on
     * indices 1 to 5 and gets 62.
     */
    private static final int[] WEEKDAY_TOGGLES = {R.id.task_view_tv_sun, R.id.task_view_tv_mon,
            R.id.task_view_tv_tue, R.id.task_view_tv_wed, R.id.task_view_tv_thu,
            R.id.task_view_tv_fri, R.id.task_view_tv_sat};

    private final Context ctx = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        // Clearing the cached singleton makes DbApi.getInstance build a new instance for this
        // test's application.
        ReflectionHelpers.setStaticField(DbApi.class, "instance", null);
        // A snackbar left showing by an earlier test would hold back the next one.
        ReflectionHelpers.setStaticField(Class.forName("android.support.design.widget.SnackbarManager"), "sSnackbarManager", null);
        // Shadow of the alarm manager, read by onlyAlarm and by the empty-schedule checks.
        alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void addFromTheList() throws Exception {
        MemoritListActivity list = Robolectric.buildActivity(MemoritListActivity.class).setup().get();
        // The add button only starts the editor; the intent is captured and replayed into an
        // AddEditTaskActivity built here.
        list.findViewById(R.id.fab_add_time).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(AddEditTaskActivity.class.getName(), started.getComponent().getClassName());

        AddEditTaskActivity editor = Robolectric.buildActivity(AddEditTaskActivity.class, started).setup().get();
        editor.findViewById(R.id.description).performClick();
        AlertDialog descDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) shadowOf(descDialog).getView()).setText("Call mum");
        descDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two days ahead at 08:30 keeps the date in the future, so the save is accepted.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 2);
        when.set(Calendar.HOUR_OF_DAY, 8);
        when.set(Calendar.MINUTE, 30);
        pick(editor, when);
        for (int day = 1; day <= 5; day++) {   // Monday..Friday
            ((ToggleButton) editor.findViewById(WEEKDAY_TOGGLES[day])).setChecked(true);
        }
        // A true result means the save menu item was handled.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.menu_save));

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        TimeTask task = (TimeTask) DbApi.getInstance(ctx).getAllTasks().get(0);
        assertEquals("Call mum", task.getDescription());
        JSONObject trigger = new JSONObject(task.getTrigger());
        assertEquals(62, trigger.getInt("recurrence"));
        assertEquals(MemoritUtils.convertCalendarToString(when), trigger.getString("time"));
        // onlyAlarm also asserts that saving armed exactly one TRIGGERED alarm, and that alarm
        // carries the new row id.
        ScheduledAlarm alarm = onlyAlarm(TRIGGERED);
        assertEquals(task.getRowId(), shadowOf(alarm.operation).getSavedIntent().getLongExtra("task_row_id", -1));
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // An RTC_WAKEUP alarm is due at a wall-clock time, which must lie after now.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());

        // Passing the editor's result back to the list drives its onActivityResult, which shows
        // the "created" snackbar.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(ctx.getString(R.string.ADDEDIT_alarm_created),
                ((TextView) list.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void saveRefusesEmptyFormAndPastDate() {
        // An editor with type 0 and no row id, unlike the edit test's type 1, so the form starts
        // empty.
        AddEditTaskActivity editor = newEditor();
        assertTrue(shadowOf(editor).clickMenuItem(R.id.menu_save));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With nothing filled in, the message joins the missing fields in order: description,
        // date, time.
        assertEquals(ctx.getString(R.string.ADDEDIT_task_description) + ctx.getString(R.string.ADDEDIT_date_trigger)
                + ctx.getString(R.string.ADDEDIT_time_trigger), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog leaves the editor open.
        assertFalse(editor.isFinishing());

        AddEditTaskActivity.getDescriptionView(editor).setText("Too late");
        // Midnight today lies before the current moment, so the picked date counts as past.
        pick(editor, inDays(0, 0, 0));   // today 00:00
        assertTrue(shadowOf(editor).clickMenuItem(R.id.menu_save));
        ShadowLooper.idleMainLooper();
        assertFalse(editor.isFinishing());
        assertEquals(ctx.getString(R.string.ADDEDIT_error_past_date),
                ((TextView) editor.findViewById(R.id.snackbar_text)).getText().toString());
        // The refused saves stored no task and armed no alarm.
        assertTrue(DbApi.getInstance(ctx).getAllTasks().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void editFillsTheFormAndUpdatesTaskAndAlarm() throws Exception {
        Calendar when = inDays(3, 9, 15);
        long id = store("Water plants", when, 65);   // weekends
        // The task is armed before editing, so the edit has to replace this alarm; onlyAlarm later
        // finds a single TRIGGERED one.
        new TimeTask(id, "Water plants", trigger(when, 65)).activateTask(ctx);

        // Editor type 1 together with the row id opens the stored task for editing.
        Intent intent = new Intent(ctx, AddEditTaskActivity.class)
                .putExtra("task_editor_type", (byte) 1).putExtra("task_row_id", id);
        AddEditTaskActivity editor = Robolectric.buildActivity(AddEditTaskActivity.class, intent).setup().get();
        assertEquals("Water plants", AddEditTaskActivity.getDescriptionView(editor).getText().toString());
        assertEquals(MemoritUtils.convertDateCalendarToString(ctx, when), text(editor, R.id.date));
        assertEquals(MemoritUtils.convertTimeCalendarToString(ctx, when), text(editor, R.id.time));
        // Sunday comes first, so true at both ends is mask 65.
        assertEquals("[true, false, false, false, false, false, true]", checkedDays(editor).toString());

        AddEditTaskActivity.getDescriptionView(editor).setText("Water all plants");
        ((ToggleButton) editor.findViewById(R.id.task_view_tv_sat)).setChecked(false);
        ((ToggleButton) editor.findViewById(R.id.task_view_tv_sun)).setChecked(false);
        assertTrue(shadowOf(editor).clickMenuItem(R.id.menu_save));

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(1, DbApi.getInstance(ctx).getAllTasks().size());
        TimeTask edited = (TimeTask) DbApi.getInstance(ctx).getTaskByRowId(id);
        assertEquals("Water all plants", edited.getDescription());
        assertEquals(0, new JSONObject(edited.getTrigger()).getInt("recurrence"));
        // With mask 0 the alarm is set at the stored minute itself, whatever weekday it falls on.
        assertEquals(minute(when), onlyAlarm(TRIGGERED).triggerAtTime);
    }

    @Test
    public void alarmFiresPlaysAndSnoozes() throws Exception {
        // With play-alarm on, firing also starts AlarmActivity, which the second half of the test
        // drives.
        SharedPrefs.saveBoolean(SharedPrefs.KEY_PREFERENCE_PLAY_ALARM, true);
        long id = store("Take pills", inDays(-7, 7, 0), 127);   // every day, set a week ago

        // Calls the receiver directly with a TRIGGERED intent, as the alarm manager would deliver
        // it.
        new TimerAlarmReceiver().onReceive(ctx, new Intent(TRIGGERED).putExtra("task_row_id", id));

        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification((int) id);
        assertEquals("Take pills", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification shows today's 07:00 occurrence, not the date stored a week ago.
        Calendar today = inDays(0, 7, 0);
        assertEquals(MemoritUtils.convertDateCalendarToString(ctx, today) + " "
                + MemoritUtils.convertTimeCalendarToString(ctx, today), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(ctx.getString(R.string.TASKDETAIL_snooze), n.actions[0].title.toString());
        assertNotNull(n.deleteIntent);
        // every day at 07:00: re-armed for the next 07:00 still ahead
        long next = minute(today) > System.currentTimeMillis() ? minute(today) : minute(inDays(1, 7, 0));
        assertEquals(next, onlyAlarm(TRIGGERED).triggerAtTime);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), started.getComponent().getClassName());
        AlarmActivity alarm = Robolectric.buildActivity(AlarmActivity.class, started).setup().get();
        Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        // The alarm screen vibrates while it is shown.
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals("Take pills", text(alarm, R.id.alarm_description));

        // Snoozing finishes the screen, stops the vibration, cancels the notification and arms one
        // SNOOZED alarm.
        alarm.findViewById(R.id.snooze_button).performClick();
        assertTrue(alarm.isFinishing());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertNull(shadowOf(nm).getNotification((int) id));
        ScheduledAlarm snooze = onlyAlarm(SNOOZED);
        assertEquals(id, shadowOf(snooze.operation).getSavedIntent().getLongExtra("task_row_id", -1));
        // Ten minutes (600,000 ms) from now, with 5 seconds of slack for the time the test takes
        // to run.
        assertEquals(System.currentTimeMillis() + 600000, snooze.triggerAtTime, 5000);
    }

    @Test
    public void receiverBranches() throws Exception {
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // a one-off alarm notifies but is not re-armed; play-alarm off starts no alarm screen
        long once = store("Once", inDays(0, 0, 0), 0);
        new TimerAlarmReceiver().onReceive(ctx, new Intent(TRIGGERED).putExtra("task_row_id", once));
        assertNotNull(shadowOf(nm).getNotification((int) once));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // a snoozed alarm notifies again without arming anything
        long daily = store("Daily", inDays(-1, 6, 0), 127);
        // A SNOOZED delivery notifies but does not re-arm, even for a reminder with the daily mask
        // 127.
        new TimerAlarmReceiver().onReceive(ctx, new Intent(SNOOZED).putExtra("task_row_id", daily));
        assertNotNull(shadowOf(nm).getNotification((int) daily));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // an unknown row does nothing
        new TimerAlarmReceiver().onReceive(ctx, new Intent(TRIGGERED).putExtra("task_row_id", 999L));
        // Two notifications, one from the non-repeating reminder and one from the snoozed one; row
        // 999 added none.
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void nextOccurrenceFollowsTheWeekdayMask() throws Exception {
        // Moving to that week's Wednesday shifts the date by at most six days, so it stays at
        // least a day ahead of now.
        Calendar wednesday = inDays(7, 8, 0);
        wednesday.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);   // a Wednesday next week, 08:00
        // Mask 65 holds only Sunday and Saturday, and the first of them after Wednesday is
        // Saturday.
        assertEquals(Calendar.SATURDAY, nextAlarmDay(wednesday, 65));   // weekends
        assertEquals(Calendar.WEDNESDAY, nextAlarmDay(wednesday, 62));  // weekdays: the date itself
        assertEquals(Calendar.WEDNESDAY, nextAlarmDay(wednesday, 0));   // one-off
        // a stored date in the past: one-off stays there, a weekly one moves to the next week
        Calendar lastMonday = inDays(-7, 10, 0);
        lastMonday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // A non-repeating reminder with a past date is armed at its stored minute, unchanged.
        new TimeTask(1, "x", trigger(lastMonday, 0)).activateTask(ctx);
        assertEquals(minute(lastMonday), onlyAlarm(TRIGGERED).triggerAtTime);
        // Mask 2 is Monday alone; the loop below builds the expected time by adding whole weeks
        // until it lies in the future.
        new TimeTask(1, "x", trigger(lastMonday, 2)).activateTask(ctx);
        while (lastMonday.getTimeInMillis() < System.currentTimeMillis()) lastMonday.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(minute(lastMonday), onlyAlarm(TRIGGERED).triggerAtTime);

        // The named masks map to fixed strings; any other mask lists its days, so 5 = 1+4 gives
        // Sunday and Tuesday.
        assertEquals(ctx.getString(R.string.TIME_ALARM_NO_REPETITION), MemoritUtils.getWeekdaysDisplayText(ctx, (byte) 0).toString());
        assertEquals(ctx.getString(R.string.TIME_ALARM_WEEKDAYS), MemoritUtils.getWeekdaysDisplayText(ctx, (byte) 62).toString());
        assertEquals(ctx.getString(R.string.TIME_ALARM_WEEKENDS), MemoritUtils.getWeekdaysDisplayText(ctx, (byte) 65).toString());
        assertEquals(ctx.getString(R.string.TIME_ALARM_EVERYDAY), MemoritUtils.getWeekdaysDisplayText(ctx, (byte) 127).toString());
        assertEquals("Sun, Tue", MemoritUtils.getWeekdaysDisplayText(ctx, (byte) 5).toString());
        // A date in this free-text form is not parsed and yields null.
        assertNull(MemoritUtils.convertStringToCalendar("4 May 2030"));
    }

    /**
     * Arms row 1 with the mask and returns the weekday of the single TRIGGERED alarm; the hour
     * check confirms the 08:00 time of day was kept.
     */
    private int nextAlarmDay(Calendar date, int mask) throws Exception {
        new TimeTask(1, "x", trigger(date, mask)).activateTask(ctx);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(onlyAlarm(TRIGGERED).triggerAtTime);
        assertEquals(8, c.get(Calendar.HOUR_OF_DAY));
        return c.get(Calendar.DAY_OF_WEEK);
    }

    private AddEditTaskActivity newEditor() {
        // Editor type 0 with no row id and task_type 2, the form that addFromTheList reaches from
        // the list.
        Intent i = new Intent(ctx, AddEditTaskActivity.class)
                .putExtra("task_editor_type", (byte) 0).putExtra("task_type", 2);
        return Robolectric.buildActivity(AddEditTaskActivity.class, i).setup().get();
    }

    /** Sets date and time through the picker dialogs, as a user does. */
    private void pick(AddEditTaskActivity a, Calendar when) {
        // Each click shows a picker fragment that appears only after idling; the fragment is then
        // looked up by its tag.
        a.findViewById(R.id.date).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog d = dialog(a, "TimeTaskFragment.DatePickerDialogFragment");
        ((DatePicker) d.findViewById(R.id.date_picker)).updateDate(when.get(Calendar.YEAR),
                when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.time).performClick();
        ShadowLooper.idleMainLooper();
        d = dialog(a, "TimeTaskFragment.TimePickerDialogFragment");
        TimePicker tp = (TimePicker) d.findViewById(R.id.time_picker);
        // setHour takes 0 to 23, matching HOUR_OF_DAY.
        tp.setHour(when.get(Calendar.HOUR_OF_DAY));
        tp.setMinute(when.get(Calendar.MINUTE));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog dialog(AddEditTaskActivity a, String tag) {
        // These pickers live in the support fragment manager, and the tag names the picker.
        return (AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private ScheduledAlarm onlyAlarm(String action) {
        List<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm s : alarms.getScheduledAlarms()) {
            if (action.equals(shadowOf(s.operation).getSavedIntent().getAction())) found.add(s);
        }
        // Exactly one alarm with the action must be scheduled; none or several fail the test.
        assertEquals(1, found.size());
        return found.get(0);
    }

    private long store(String description, Calendar when, int mask) throws Exception {
        // Returns the row id from addTask, which later intents and notification ids use.
        return DbApi.getInstance(ctx).addTask(new TimeTask(0, description, trigger(when, mask)));
    }

    private static String trigger(Calendar when, int mask) throws Exception {
        // Trigger JSON in the stored form: the time with its time zone, plus the recurrence mask.
        return new JSONObject().put("time", MemoritUtils.convertCalendarToStringWithTimezone(when))
                .put("recurrence", mask).toString();
    }

    /**
     * Only the hour and minute are set; seconds and milliseconds stay those of now, and minute()
     * drops them.
     */
    private static Calendar inDays(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    private static long minute(Calendar c) {
        // Rounds down to the whole minute: 09:15:42.300 becomes 09:15:00.000, because integer
        // division by 60,000 ms throws away the remainder.
        return c.getTimeInMillis() / 60000 * 60000;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<Boolean> checkedDays(Activity a) {
        List<Boolean> days = new ArrayList<>();
        // Collected in WEEKDAY_TOGGLES order, Sunday first.
        for (int id : WEEKDAY_TOGGLES) days.add(((ToggleButton) a.findViewById(id)).isChecked());
        return days;
    }
}
