/*
 * Edits the date, time and weekly recurrence of a time-based task and turns them into a stored,
 * activated TimeTask. When a row id is passed in, onCreateView builds the weekday toggles, loads
 * the task and parses its JSON trigger into the calendar field and the recurrence bitmask. The
 * date and time fields open picker dialogs through outside click listeners and callbacks, which
 * reach the fragment's private state through the static accessors. The host calls validate and
 * then save or edit, and both rebuild the trigger from the calendar and the toggles before writing
 * to the database.
 */
package se.evsavia.cs.memorit.activities;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memorit.widget.DatePickerDialogFragment;
import se.evsavia.cs.memorit.widget.TimePickerDialogFragment;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.memorit.baselayer.XLog;

import unnamed.DateFieldClickListener;
import unnamed.TimeFieldClickListener;
import unnamed.DatePickerCallback;
import unnamed.TimePickerCallback;

/**
 * Displays the elements meant to make up a {@code TimeTask}.
 *
 */
public class TimeTaskFragment extends TaskFragment {
    private static final String TAG =  TimeTaskFragment.class.getSimpleName();
    /**
     * Holds the selected date and time. It stays null for a new task until a picker or a loaded
     * trigger supplies it, and save and edit dereference it without a check.
     */
    private Calendar calendar;
    private AppCompatEditText dateField;
    private AppCompatEditText timeField;
    private ToggleButton sundayToggle;
    private ToggleButton mondayToggle;
    private ToggleButton tuesdayToggle;
    private ToggleButton wednesdayToggle;
    private ToggleButton thursdayToggle;
    private ToggleButton fridayToggle;
    private ToggleButton saturdayToggle;
    /**
     * Holds one bit per weekday, Sunday in bit 0 through Saturday in bit 6, so values run from 0
     * (no repeat) to 127 (every day).
     */
    private byte recurrenceMask;
    /**
     * The outside listener classes read and set these flags through the accessors below, and
     * onResume clears them.
     */
    private boolean timeDialogOpen = false;
    private boolean dateDialogOpen = false;
    View rootView;

    // Accessors used by the listener classes.
    public static Calendar setCalendar(TimeTaskFragment fragment, Calendar calendar) {
        fragment.calendar = calendar;
        return calendar;
    }

    public static boolean isDateDialogOpen(TimeTaskFragment fragment) {
        return fragment.dateDialogOpen;
    }

    public static boolean setDateDialogOpen(TimeTaskFragment fragment, boolean open) {
        fragment.dateDialogOpen = open;
        return open;
    }

    public static boolean isTimeDialogOpen(TimeTaskFragment fragment) {
        return fragment.timeDialogOpen;
    }

    public static boolean setTimeDialogOpen(TimeTaskFragment fragment, boolean open) {
        fragment.timeDialogOpen = open;
        return open;
    }

    public static AppCompatEditText getTimeField(TimeTaskFragment fragment) {
        return fragment.timeField;
    }

    public static Calendar getCalendar(TimeTaskFragment fragment) {
        return fragment.calendar;
    }

    /**
     * Gives the picker callbacks access to the private refresh, so they can redraw the text after
     * changing the calendar.
     */
    public static void refreshDateField(TimeTaskFragment fragment) {
        fragment.updateDateField();
    }

    public static void refreshTimeField(TimeTaskFragment fragment) {
        fragment.updateTimeField();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.time_view, container, false);

        // Sends a screen view to the analytics tracker each time the view is created, not once per
        // fragment.
        Tracker tracker = ((MemoritApp) getActivity().getApplication())
                .getTracker(MemoritApp.TrackerName.APP_TRACKER);

        // Set screen name.
        tracker.setScreenName("Time Task Screen");

        // Send a screen view.
        tracker.send(new HitBuilders.AppViewBuilder().build());

        dateField = (AppCompatEditText) rootView.findViewById(R.id.date);
        timeField = (AppCompatEditText) rootView.findViewById(R.id.time);

        sundayToggle = (ToggleButton) rootView.findViewById(R.id.task_view_tv_sun);
        mondayToggle = (ToggleButton) rootView.findViewById(R.id.task_view_tv_mon);
        tuesdayToggle = (ToggleButton) rootView.findViewById(R.id.task_view_tv_tue);
        wednesdayToggle = (ToggleButton) rootView.findViewById(R.id.task_view_tv_wed);
        thursdayToggle = (ToggleButton) rootView.findViewById(R.id.task_view_tv_thu);
        fridayToggle = (ToggleButton) rootView.findViewById(R.id.task_view_tv_fri);
        saturdayToggle = (ToggleButton) rootView.findViewById(R.id.task_view_tv_sat);

        // The index 0 is empty
        String[] days = DateFormatSymbols.getInstance().getShortWeekdays();
        // getShortWeekdays is indexed by the Calendar day constants (SUNDAY is 1 through SATURDAY
        // 7), so each toggle shows the locale's short day name in both states.
        sundayToggle.setText(days[Calendar.SUNDAY]);
        sundayToggle.setTextOn(days[Calendar.SUNDAY]);
        sundayToggle.setTextOff(days[Calendar.SUNDAY]);

        mondayToggle.setText(days[Calendar.MONDAY]);
        mondayToggle.setTextOn(days[Calendar.MONDAY]);
        mondayToggle.setTextOff(days[Calendar.MONDAY]);

        tuesdayToggle.setText(days[Calendar.TUESDAY]);
        tuesdayToggle.setTextOn(days[Calendar.TUESDAY]);
        tuesdayToggle.setTextOff(days[Calendar.TUESDAY]);

        wednesdayToggle.setText(days[Calendar.WEDNESDAY]);
        wednesdayToggle.setTextOn(days[Calendar.WEDNESDAY]);
        wednesdayToggle.setTextOff(days[Calendar.WEDNESDAY]);

        thursdayToggle.setText(days[Calendar.THURSDAY]);
        thursdayToggle.setTextOn(days[Calendar.THURSDAY]);
        thursdayToggle.setTextOff(days[Calendar.THURSDAY]);

        fridayToggle.setText(days[Calendar.FRIDAY]);
        fridayToggle.setTextOn(days[Calendar.FRIDAY]);
        fridayToggle.setTextOff(days[Calendar.FRIDAY]);

        saturdayToggle.setText(days[Calendar.SATURDAY]);
        saturdayToggle.setTextOn(days[Calendar.SATURDAY]);
        saturdayToggle.setTextOff(days[Calendar.SATURDAY]);

        dateField.setOnClickListener(new DateFieldClickListener(this));
        timeField.setOnClickListener(new TimeFieldClickListener(this));

        // The fields and toggles are filled only when arguments exist. Without arguments, the
        // fields stay empty and the toggles keep their layout state.
        Bundle args = getArguments();
        if (args != null) {
            long rowId = args.getLong("task_row_id", 0);
            // A row id of 0, which is also the default when the key is absent, skips loading.
            if (rowId != 0) {
                // The cast assumes the task stored in this row is a TimeTask.
                TimeTask timeTask = (TimeTask) DbApi.getInstance(MemoritApp.getContext())
                        .getTaskByRowId(rowId); // get task by rowId
                if (timeTask != null) {
                    String taskTrigger = timeTask.getTrigger();
                    try {
                        // Expects a JSON object with a "time" string and a "recurrence" int, the
                        // same keys that buildTrigger writes.
                        JSONObject timeJSON = new JSONObject(taskTrigger);
                        calendar = MemoritUtils.convertStringToCalendar(
                                timeJSON.optString("time"));
                        // optInt gives 0 for a missing key, which leaves every day unchecked, and
                        // the byte cast keeps only the low eight bits.
                        recurrenceMask = (byte) timeJSON.optInt("recurrence");
                    } catch (JSONException e) {
                        // the trigger may be a plain date string
                        // instead of a JSON object.
                        XLog.w(TAG, e.getMessage());
                        // On this path recurrenceMask keeps its earlier value, which is 0 for a
                        // new fragment.
                        calendar = MemoritUtils.convertStringToCalendar(taskTrigger);
                    }
                }
            }

            // Both updates do nothing when no task was loaded and calendar is still null.
            updateDateField();
            updateTimeField();
            // check the recurrence
            byte valueShiftedBy0 = (byte) ((int) Math.pow(2, 0));
            byte valueShiftedBy1 = (byte) ((int) Math.pow(2, 1));
            byte valueShiftedBy2 = (byte) ((int) Math.pow(2, 2));
            byte valueShiftedBy3 = (byte) ((int) Math.pow(2, 3));
            byte valueShiftedBy4 = (byte) ((int) Math.pow(2, 4));
            byte valueShiftedBy5 = (byte) ((int) Math.pow(2, 5));
            byte valueShiftedBy6 = (byte) ((int) Math.pow(2, 6));
            sundayToggle.setChecked((valueShiftedBy0 == (recurrenceMask & valueShiftedBy0)));
            mondayToggle.setChecked((valueShiftedBy1 == (recurrenceMask & valueShiftedBy1)));
            tuesdayToggle.setChecked((valueShiftedBy2 == (recurrenceMask & valueShiftedBy2)));
            wednesdayToggle.setChecked(
                    (valueShiftedBy3 == (recurrenceMask & valueShiftedBy3)));
            thursdayToggle.setChecked((valueShiftedBy4 == (recurrenceMask & valueShiftedBy4)));
            fridayToggle.setChecked((valueShiftedBy5 == (recurrenceMask & valueShiftedBy5)));
            saturdayToggle.setChecked(
                    (valueShiftedBy6 == (recurrenceMask & valueShiftedBy6)));
        }
        return rootView;
    }

    /**
     * Activates the dialog for date selection.
     */
    public void handleDateChange() {
        int year;
        int month;
        int day;
        // Starts the dialog at the stored date, or at today when none is chosen. Unlike
        // handleTimeChange, it does not store today in calendar.
        if (calendar != null) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialogFragment datePickerDialogFragment =
                DatePickerDialogFragment.newInstance(year, month, day);
        // The callback is given the fragment and the dialog, so the picked date is applied outside
        // this class. The tag names the dialog in the fragment manager.
        datePickerDialogFragment.registerListener(new DatePickerCallback(this,
                datePickerDialogFragment));
        datePickerDialogFragment.show(getActivity().getSupportFragmentManager(),
                "TimeTaskFragment.DatePickerDialogFragment");
    }

    /**
     * Activates the dialog for time selection.
     */
    public void handleTimeChange() {
        int hour;
        int minute;
        if (calendar != null) {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } else {
            Calendar c = Calendar.getInstance();
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
            // The current time becomes the calendar here, so save and edit have a calendar from
            // this point on, even if the user cancels the dialog.
            calendar = c;
        }

        TimePickerDialogFragment timePickerDialogFragment = TimePickerDialogFragment
                .newInstance(hour, minute);
        timePickerDialogFragment.registerListener(new TimePickerCallback(this,
                timePickerDialogFragment));
        timePickerDialogFragment.show(getActivity().getSupportFragmentManager(),
                "TimeTaskFragment.TimePickerDialogFragment");
    }

    /**
     * Generates the recurrence value from the toggle button status.
     *
     * @return
     *         Value representing all the days that are checked.
     */
    public byte getRecurrenceMask() {
        // The mask is rebuilt from scratch on every call and overwrites any mask loaded from the
        // task, so once the view exists only the toggles count. For example, Sunday and Wednesday
        // checked give 1 + 8 = 9.
        recurrenceMask = 0;
        if (sundayToggle.isChecked()) {
            recurrenceMask += 1 * (byte) ((int) Math.pow(2, 0));
        }

        if (mondayToggle.isChecked()) {
            recurrenceMask += 1 * (byte) ((int) Math.pow(2, 1));
        }

        if (tuesdayToggle.isChecked()) {
            recurrenceMask += 1 * (byte) ((int) Math.pow(2, 2));
        }

        if (wednesdayToggle.isChecked()) {
            recurrenceMask += 1 * (byte) ((int) Math.pow(2, 3));
        }

        if (thursdayToggle.isChecked()) {
            recurrenceMask += 1 * (byte) ((int) Math.pow(2, 4));
        }

        if (fridayToggle.isChecked()) {
            recurrenceMask += 1 * (byte) ((int) Math.pow(2, 5));
        }

        if (saturdayToggle.isChecked()) {
            recurrenceMask += 1 * (byte) ((int) Math.pow(2, 6));
        }

        return recurrenceMask;
    }

    /**
     * Updates the field related to the date.
     */
    private void updateDateField() {
        // A null calendar leaves the field as it is, so validate then sees it as empty.
        if (calendar != null) {
            String date = MemoritUtils.convertDateCalendarToString(MemoritApp.getContext(), calendar);
            dateField.setText(date);
        }
    }

    /**
     * Updates the field related to the time.
     */
    private void updateTimeField() {
        if (calendar != null) {
            String time = MemoritUtils.convertTimeCalendarToString(MemoritApp.getContext(), calendar);
            timeField.setText(time);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String validate() {
        // An empty result means both fields have text. Otherwise each empty field adds its
        // message, date before time, with no separator between them.
        String message = "";

        // trim makes a field that holds only spaces count as empty.
        if (TextUtils.isEmpty(dateField.getText().toString().trim())) {
            message += getString(R.string.ADDEDIT_date_trigger);
        }

        if (TextUtils.isEmpty(timeField.getText().toString().trim())) {
            message += getString(R.string.ADDEDIT_time_trigger);
        }

        return message;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Task save(String taskMessage) {
        long todoTime = calendar.getTimeInMillis();
        long currentTime = Calendar.getInstance().getTimeInMillis();
        TimeTask timeTask;

        // The past-time check applies only to one-off tasks, so a past date is accepted when any
        // weekday is checked. For example, a mask of 0 and a time one minute ago shows the
        // snackbar and returns null without touching the database.
        if (getRecurrenceMask() == 0 && todoTime < currentTime) {
            AppUtil.showSnackbar(rootView, R.string.ADDEDIT_error_past_date);
            timeTask = null;
        } else {
            // The task is built with row id 0, and the id returned by addTask replaces it below.
            timeTask = new TimeTask(0, taskMessage, buildTrigger().toString());

            long result = DbApi.getInstance(MemoritApp.getContext()).addTask(timeTask);
            // A negative result means nothing was stored, so null is returned.
            if (result >= 0) {
                timeTask.setRowId(result);
                // Activation runs after the row id is set, so the task is activated with its
                // stored id.
                timeTask.activateTask(MemoritApp.getContext());
            } else {
                timeTask = null;
            }
        }

        return timeTask;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Task edit(String taskMessage, long rowId) {
        long todoTime = calendar.getTimeInMillis();
        long currentTime = Calendar.getInstance().getTimeInMillis();
        TimeTask timeTask;

        // Uses the same rule as save: a one-off task with a past time is refused and returns null.
        if (getRecurrenceMask() == 0 && todoTime < currentTime) {
            AppUtil.showSnackbar(rootView, R.string.ADDEDIT_error_past_date);
            timeTask = null;
        } else {
            timeTask = new TimeTask(rowId,
                    taskMessage,
                    buildTrigger().toString());
            // cleanUp runs on the new object before the database update, and then the task is
            // activated again with its new trigger.
            timeTask.cleanUp(MemoritApp.getContext());
            DbApi
                    .getInstance(MemoritApp.getContext())
                    .updateTask(timeTask);
            timeTask.activateTask(MemoritApp.getContext());
        }

        return timeTask;
    }

    /**
     * Builds the trigger JSON from the current calendar and toggles, in the format that
     * onCreateView parses back.
     */
    private JSONObject buildTrigger() {
        JSONObject trigger = new JSONObject();
        try {
            // putOpt skips a null value, so "time" is left out of the trigger if the conversion
            // returns null.
            trigger.putOpt("time",
                    MemoritUtils.convertCalendarToStringWithTimezone(calendar));
            trigger.putOpt("recurrence", getRecurrenceMask());
        } catch (JSONException e) {
            // After a JSONException, the trigger is returned with whatever keys were added before
            // the failure.
            XLog.w(TAG, e.getMessage());
        }
        return trigger;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both pickers count as closed whenever the fragment resumes.
        dateDialogOpen = false;
        timeDialogOpen = false;
    }
}
