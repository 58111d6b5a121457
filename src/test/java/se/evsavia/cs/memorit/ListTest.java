/*
 * Robolectric tests of the task list and its drawer, task detail actions, notifications and the
 * service behind them, settings, feedback, boot re-arming and database upgrades. setUp clears the
 * DbApi and snackbar singletons and saves a GCM id before any activity is built; tests then store
 * tasks through add(), which writes the row and arms the task as the editors do. Each test acts
 * through views, menus, broadcasts or services and checks database rows, scheduled alarms,
 * notifications and sent broadcasts through the shadows. Helpers drain the main looper before
 * reading views, because rows and snackbars are bound through posted work.
 */
package se.evsavia.cs.memorit;

import android.app.*;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.support.design.widget.NavigationView;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import se.evsavia.cs.memorit.activities.*;
import se.evsavia.cs.memorit.baselayer.*;
import se.evsavia.cs.memorit.data.*;
import se.evsavia.cs.memorit.services.NotificationIntentService;
import se.evsavia.cs.memoritbase.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Area B: task list and drawer, task details, notifications, settings, feedback, boot and the database. */
@RunWith(RobolectricTestRunner.class)
public class ListTest {

    /**
     * Action broadcast after a task changes; the list reloads on it and several tests count it.
     */
    private static final String UPDATE = "memorit.broadcastreceivers.poistatereceiver.UPDATE_TASK_INTENT";
    /**
     * Action of the alarm that fires a time task; alarm() looks scheduled alarms up by it.
     */
    private static final String TRIGGERED = "memorit.timetask.ALARM_TRIGGERED";
    /**
     * Action of the alarm a snooze schedules.
     */
    private static final String SNOOZED = "memorit.timetask.ALARM_SNOOZED";
    /**
     * Action of the reminder-activity log broadcast, which merely showing rows must not send.
     */
    private static final String LOGGED = "se.evsavia.cs.smarttodosextralogger.reminderactivitieslogger.LOG_REMINDER_ACTIVITIES";
    /**
     * Ringtone URI used both as the picked tone and as the custom notification sound.
     */
    private static final String TONE = "content://media/internal/audio/media/7";
    private Application app;
    private DbApi db;

    /**
     * DbApi is cleared before getInstance so db is bound to this test's application.
     */
    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(DbApi.class, "instance", null);
        // A snackbar left showing by an earlier test would hold back the next one.
        ReflectionHelpers.setStaticField(Class.forName("android.support.design.widget.SnackbarManager"), "sSnackbarManager", null);
        app = RuntimeEnvironment.getApplication();
        db = DbApi.getInstance(app);
        SharedPrefs.saveString("gcm-registered-id", "APA-test"); // registered: the list starts no registration
    }

    /**
     * The list is built first and the tasks added afterwards, so the UPDATE broadcast is what
     * brings them into the list and hides the empty view.
     */
    @Test
    public void listShowsEachKindAndTheEmptyViewUntilAnUpdateBroadcast() {
        MemoritListActivity list = list();
        assertEquals(View.VISIBLE, list.findViewById(R.id.list_empty).getVisibility());

        add(time("Water the plants", true));
        add(place());
        app.sendBroadcast(new Intent(UPDATE));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, list.findViewById(R.id.list_empty).getVisibility());
        String shown = texts(list.findViewById(R.id.list));
        // texts() joins visible texts with newlines: the time row shows its description and the
        // trigger 2030-05-04 10:30 as 5/4/30 10:30 AM, the place row its description and then the
        // arrive-at label with the address.
        assertTrue(shown, shown.contains("Water the plants\n5/4/30 10:30 AM\n") && shown.contains("Buy milk\n"
                + app.getString(R.string.ADD_LOCATION_ALARM_arrive_at) + " Main street 1"));
    }

    /**
     * Switching a row off disables its task and removes its trigger alarm; switching it on again
     * re-enables it and re-arms it with the row id in the alarm intent.
     */
    @Test
    public void rowSwitchDisablesAndEnablesTheTask() {
        long id = add(time("Call mum", true));
        MemoritListActivity list = list();
        toggle(list, 0).performClick();
        assertFalse(db.getTaskByRowId(id).isEnabled());
        // No ALARM_TRIGGERED alarm remains once the only task is disabled.
        assertNull(alarm(TRIGGERED));

        toggle(list, 0).performClick();
        assertTrue(db.getTaskByRowId(id).isEnabled());
        assertEquals(id, shadowOf(alarm(TRIGGERED).operation).getSavedIntent().getLongExtra("task_row_id", 0));
    }

    /**
     * Long-pressing row 0 starts an action mode and tapping row 2 adds it to the selection; with
     * two rows selected share is hidden, and delete removes both, leaving Second, and ends the
     * mode.
     */
    @Test
    public void longPressSelectsRowsShareShowsForOneAndDeleteRemovesThem() {
        add(time("First", true));
        add(time("Second", true));
        add(time("Third", true));
        MemoritListActivity list = list();
        row(list, 0).performLongClick();
        ActionMode mode = MemoritListActivity.getActionMode(list);
        row(list, 2).performClick();
        // Drains the looper so the action-mode menu is refreshed after the selection change.
        ShadowLooper.idleMainLooper();
        assertFalse(mode.getMenu().findItem(R.id.menu_share).isVisible());

        mode.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        List<Task> left = db.getAllTasks();
        assertEquals(1, left.size());
        assertEquals("Second", left.get(0).getDescription());
        assertNull(MemoritListActivity.getActionMode(list));
    }

    /**
     * With GPS on, the add-place button starts the map screen for request 1001, and a row tap
     * starts the editor in edit mode for request 1002; the editor's results then reach the list as
     * snackbars.
     */
    @Test
    public void placeButtonAndRowTapOpenTheirEditorsAndShowTheirResults() {
        long id = add(time("Edit me", true));
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MemoritListActivity list = list();
        list.findViewById(R.id.fab_add_place).performClick();
        next(list, 1001, LocationTriggerMapActivity.class);

        row(list, 0).performClick();
        Intent edit = next(list, 1002, AddEditTaskActivity.class);
        // A default of 9 makes a missing extra fail; edit mode passes 1.
        assertEquals(1, edit.getByteExtra("task_editor_type", (byte) 9));
        assertEquals(id, edit.getLongExtra("task_row_id", 0));
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        assertTrue(snackbar(list).contains(app.getString(R.string.ADDEDIT_alarm_edited)));
        // Result code 1005 is shown as an error using the exception_msg extra.
        shadowOf(list).receiveResult(edit, 1005, new Intent().putExtra("exception_msg", "Place lookup failed"));
        assertTrue(snackbar(list).contains("Place lookup failed"));
    }

    /**
     * The stored name and email fill the drawer header, and each menu item opens its screen or
     * dialog. The invite is seen only through its AppInviteDialog log, and once settings return
     * OK, change-registration clears KEY_REG_SUCCESS, starts StepsActivity and finishes the list.
     */
    @Test
    public void drawerShowsTheStoredProfileAndOpensEachItem() {
        SharedPrefs.saveBoolean(SharedPrefs.KEY_REG_SUCCESS, true);
        MemoritUtils.storeFBName("Ada Lovelace");
        MemoritUtils.storeFBEmail("ada@example.org");
        MemoritListActivity list = list();
        NavigationView drawer = (NavigationView) list.findViewById(R.id.navigation_drawer);
        // texts() ends every visible text with a newline, hence the trailing "\n" after each line.
        assertEquals("Ada Lovelace\nada@example.org\n", texts(drawer.getHeaderView(0)));

        drawer.getMenu().performIdentifierAction(R.id.send_feedback_menu_item, 0);
        assertEquals(SendFeedbackActivity.class.getName(), opened(list));
        drawer.getMenu().performIdentifierAction(R.id.tutorial_menu_item, 0);
        Intent tutorial = started(list);
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals(1, tutorial.getIntExtra(TutorialActivity.TUTORIAL_TYPE_KEY, 0));
        drawer.getMenu().performIdentifierAction(R.id.invite_menu_item, 0);
        assertFalse(ShadowLog.getLogsForTag("AppInviteDialog").isEmpty());
        drawer.getMenu().performIdentifierAction(R.id.about_menu_item, 0);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());

        drawer.getMenu().performIdentifierAction(R.id.change_reg_menu_item, 0);
        Intent settings = started(list);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        shadowOf(list).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(StepsActivity.class.getName(), opened(list));
        assertFalse(SharedPrefs.getBoolean(SharedPrefs.KEY_REG_SUCCESS, true));
        assertTrue(list.isFinishing());
    }

    /**
     * On a time task, negative snoozes and positive deletes after a confirm dialog; on a place
     * task, negative only dismisses and positive disables it. All four detail activities finish.
     */
    @Test
    public void taskDetailSnoozesOrDeletesATimeTaskAndDismissesOrTurnsOffOthers() {
        long time = add(time("Pills", true));
        long place = add(place());
        TaskDetailActivity snoozed = detail(time);
        snoozed.findViewById(R.id.negativeActionButton).performClick();
        // The snooze alarm is due 600_000 ms, ten minutes, from now; the 5_000 ms tolerance covers
        // the time between the click and this check.
        assertEquals(System.currentTimeMillis() + 600_000, alarm(SNOOZED).getTriggerAtMs(), 5_000);
        TaskDetailActivity deleted = detail(time);
        deleted.findViewById(R.id.positiveActionButton).performClick();
        // Deletion happens only after the confirm dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(db.getTaskByRowId(time));

        TaskDetailActivity dismissed = detail(place);
        dismissed.findViewById(R.id.negativeActionButton).performClick();
        assertTrue(db.getTaskByRowId(place).isEnabled());
        TaskDetailActivity turnedOff = detail(place);
        turnedOff.findViewById(R.id.positiveActionButton).performClick();
        assertFalse(db.getTaskByRowId(place).isEnabled());
        assertTrue(snoozed.isFinishing() && deleted.isFinishing() && dismissed.isFinishing() && turnedOff.isFinishing());
        // Four UPDATE broadcasts across the four detail actions above.
        assertEquals(4, shadowOf(app).getBroadcastIntents().stream().filter(i -> UPDATE.equals(i.getAction())).count());
    }

    /**
     * The snooze button's PendingIntent is run as the system would; the service then cancels the
     * notification, schedules a snooze alarm and sends UPDATE.
     */
    @Test
    public void notificationSnoozeButtonSnoozesThroughTheService() {
        long id = add(time("Stretch", true));
        NotificationHelper.showNotification(db.getTaskByRowId(id));
        // Notifications are posted under the task's row id cast to int.
        Notification shown = notifications().getNotification((int) id);
        assertEquals(app.getString(R.string.TASKDETAIL_snooze), shown.actions[0].title.toString());

        runService(shadowOf(shown.actions[0].actionIntent).getSavedIntent());
        assertNull(notifications().getNotification((int) id));
        assertNotNull(alarm(SNOOZED));
        assertTrue(sent(UPDATE));
    }

    /**
     * Defaults are LEDs and notification sound on and alarm sound off; one click on each flips it,
     * and the new value is read through the same SharedPrefs keys the app uses. Both ringtone rows
     * start the system picker and store the picked URI as a string.
     */
    @Test
    public void settingsShowAndSaveWhereTheAppReadsThem() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.init);
        assertTrue(((CheckBoxPreference) fragment.findPreference("LED_PREFERENCE_KEY")).isChecked());
        assertTrue(((CheckBoxPreference) fragment.findPreference("NOTIF_SOUND_PREF_KEY")).isChecked());
        assertFalse(((CheckBoxPreference) fragment.findPreference("ALARM_PREF_KEY")).isChecked());

        click(fragment, "LED_PREFERENCE_KEY");
        click(fragment, "NOTIF_SOUND_PREF_KEY");
        click(fragment, "ALARM_PREF_KEY");
        assertFalse(SharedPrefs.getBoolean(SharedPrefs.KEY_PREFERENCE_SHOW_LEDS, true));
        assertFalse(SharedPrefs.getBoolean(SharedPrefs.KEY_PREFERENCE_NOTIF_SOUND, true));
        assertTrue(SharedPrefs.getBoolean(SharedPrefs.KEY_PREFERENCE_PLAY_ALARM, false));

        // Each picker gets its result before the next click, so started() always returns the
        // picker just opened.
        for (String key : new String[] {"NOTIF_RINGTONE", "ALARM_RINGTONE"}) {
            click(fragment, key);
            Intent picker = started(settings);
            assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
            shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse(TONE)));
        }
        assertEquals(TONE, SharedPrefs.getString(SharedPrefs.KEY_PREFERENCE_NOTIF_RINGTONE, null));
        assertEquals(TONE, SharedPrefs.getString(SharedPrefs.KEY_PREFERENCE_ALARM_RINGTONE, null));
    }

    /**
     * Text of only spaces is rejected with a snackbar and nothing is started, so the text is
     * trimmed before the check; real text goes out as a SENDTO mail inside a chooser, its body
     * starting with the text and the app version, and the activity finishes.
     */
    @Test
    public void feedbackAsksForTextThenMailsItAndCloses() {
        SendFeedbackActivity feedback = Robolectric.buildActivity(SendFeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("  ");
        shadowOf(feedback).clickMenuItem(R.id.menu_save);
        assertTrue(snackbar(feedback).contains(app.getString(R.string.TASKDETAIL_enter_msg_first)));
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("Love it");
        shadowOf(feedback).clickMenuItem(R.id.menu_save);
        Intent chooser = started(feedback);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // getSchemeSpecificPart drops the URI scheme, leaving only the address.
        assertEquals("feedback@app.example", mail.getData().getSchemeSpecificPart());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Love it\nApp version: 1\n"));
        assertTrue(feedback.isFinishing());
    }

    /**
     * Tasks are written with db.addTask, not add(), so nothing is armed before the boot broadcast,
     * which must then arm exactly one trigger alarm, for the enabled task.
     */
    @Test
    public void bootReArmsOnlyEnabledTasks() {
        long on = db.addTask(time("On", true));
        db.addTask(time("Off", false));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertEquals(on, shadowOf(alarm(TRIGGERED).operation).getSavedIntent().getLongExtra("task_row_id", 0));
        // Counting by action shows the disabled task got no trigger alarm.
        assertEquals(1, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .filter(a -> a.operation != null && TRIGGERED.equals(shadowOf(a.operation).getSavedIntent().getAction())).count());
    }

    /**
     * For versions 1 and 2, a catdl database is built by hand with the old tables and one task
     * row, then opened through DbApi; the row must survive with isShared false and favorite places
     * must accept an insert. Version 1 has no favplaces table, so the upgrade has to create it.
     */
    @Test
    public void olderDatabasesAreUpgradedToVersionThree() {
        for (int version = 1; version <= 2; version++) {
            // Deleting the file and clearing the singleton make each pass open its own hand-built
            // file.
            app.deleteDatabase("catdl");
            ReflectionHelpers.setStaticField(DbApi.class, "instance", null);
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("catdl"), null);
            old.execSQL("create table todolistitems (_id integer primary key autoincrement, description text not null, tasktype integer not null, context integer, time text, contact text, location text, place long, taskEnabled integer not null, textAddress text, textTrigger text);");
            old.execSQL("create table userregistration (_id integer primary key autoincrement, userid text not null);");
            if (version == 2) {
                old.execSQL("create table favplaces (_id INTEGER PRIMARY KEY AUTOINCREMENT, poiname TEXT NOT NULL, poilat REAL , poilong REAL);");
            }
            // The time column gets the trigger string of a new TimeTask.
            old.execSQL("insert into todolistitems (description, tasktype, time, taskEnabled) values ('Old', 2, ?, 1)",
                    new Object[] {time("Old", true).getTrigger()});
            // setVersion stores the schema version the file reports when DbApi opens it.
            old.setVersion(version);
            old.close();

            DbApi upgraded = DbApi.getInstance(app);
            List<Task> tasks = upgraded.getAllTasks();
            assertEquals("Old", tasks.get(0).getDescription());
            assertFalse(tasks.get(0).isShared());
            assertTrue(upgraded.insertFavoritePlaces("Home", 59.3, 18.0));
            // One place in each pass, so favplaces begins empty after the upgrade.
            assertEquals(1, upgraded.getAllFavoritePlaces().size());
        }
    }

    // Rules the jobs rest on

    @Test
    public void showingRowsLogsNothingAndKeepsTheSharedMarkUntilAUserToggle() {
        // A shared task keeps its marker when its row is bound again, and showing it sends no
        // LOGGED broadcast; the first switch tap by the user clears shared in the database and
        // hides the marker.
        TimeTask shared = time("From a friend", true);
        shared.setShared(true);
        long id = add(shared);
        MemoritListActivity list = list();
        row(list, 0).performLongClick(); // selecting rebinds the row from the same task
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.shared_marker).getVisibility());
        assertFalse(sent(LOGGED));

        // Back ends the selection mode before the switch is tapped.
        list.onBackPressed();
        toggle(list, 0).performClick();
        assertFalse(db.getTaskByRowId(id).isShared());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.shared_marker).getVisibility());
    }

    /**
     * A place notification's first action is Turn off. Swiping either notification runs its delete
     * intent, which leaves the place task enabled and schedules no snooze; only the Turn off
     * action disables the task.
     */
    @Test
    public void notificationTurnOffDisablesAndSwipeOnlyDismisses() {
        long place = add(place());
        long time = add(time("Stretch", true));
        NotificationHelper.showNotification(db.getTaskByRowId(place));
        NotificationHelper.showNotification(db.getTaskByRowId(time));
        Notification placeNote = notifications().getNotification((int) place);
        assertEquals(app.getString(R.string.TASKDETAIL_turn_off), placeNote.actions[0].title.toString());

        runService(shadowOf(notifications().getNotification((int) time).deleteIntent).getSavedIntent());
        runService(shadowOf(placeNote.deleteIntent).getSavedIntent());
        assertTrue(db.getTaskByRowId(place).isEnabled());
        assertNull(alarm(SNOOZED));

        runService(shadowOf(placeNote.actions[0].actionIntent).getSavedIntent());
        assertFalse(db.getTaskByRowId(place).isEnabled());
    }

    /**
     * With default settings the notification flashes lights and uses the default notification
     * sound; turning LEDs off and saving TONE clears the lights flag and plays TONE; turning sound
     * off leaves no sound even with TONE saved.
     */
    @Test
    public void notificationFollowsTheSettings() {
        long id = add(time("Stretch", true));
        NotificationHelper.showNotification(db.getTaskByRowId(id));
        Notification plain = notifications().getNotification((int) id);
        assertTrue((plain.flags & Notification.FLAG_SHOW_LIGHTS) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), plain.sound);

        SharedPrefs.saveBoolean(SharedPrefs.KEY_PREFERENCE_SHOW_LEDS, false);
        SharedPrefs.saveString(SharedPrefs.KEY_PREFERENCE_NOTIF_RINGTONE, TONE);
        NotificationHelper.showNotification(db.getTaskByRowId(id));
        Notification custom = notifications().getNotification((int) id);
        assertEquals(0, custom.flags & Notification.FLAG_SHOW_LIGHTS);
        assertEquals(TONE, custom.sound.toString());

        SharedPrefs.saveBoolean(SharedPrefs.KEY_PREFERENCE_NOTIF_SOUND, false);
        NotificationHelper.showNotification(db.getTaskByRowId(id));
        assertNull(notifications().getNotification((int) id).sound);
    }

    /**
     * Row 42 is not in a fresh database: the detail activity finishes at once, and the service,
     * given a DEACTIVATE button for it, sends no UPDATE.
     */
    @Test
    public void detailOfAMissingTaskClosesAndTheServiceIgnoresIt() {
        assertTrue(detail(42).isFinishing());
        runService(new Intent(app, NotificationIntentService.class).putExtra("task_row_id", 42)
                .putExtra("notification_button", ConstValues.NotificationButton.DEACTIVATE.ordinal()));
        assertFalse(sent(UPDATE));
    }

    // Helpers

    private static TimeTask time(String text, boolean enabled) {
        // The trigger is a JSON string with a fixed 2030 date, which the list shows as 5/4/30
        // 10:30 AM.
        TimeTask task = new TimeTask(0, text, "{\"time\":\"2030-05-04 10:30\",\"recurrence\":0}");
        task.setEnabled(enabled);
        return task;
    }

    private static LocationTask place() {
        // Tests read back the description "Buy milk" and the text address "Main street 1"; the
        // other arguments are passed as they are.
        return new LocationTask(0, "59.33,18.06", "Buy milk", "Central Station", "Main street 1", 100);
    }

    /** Stores an enabled task and arms it, as the editors do. */
    private long add(Task task) {
        // The row id is set on the task before activateTask, so whatever it arms, such as the
        // trigger alarm's task_row_id extra, refers to the stored row.
        task.setRowId(db.addTask(task));
        task.activateTask(app);
        return task.getRowId();
    }

    private MemoritListActivity list() {
        return Robolectric.buildActivity(MemoritListActivity.class).setup().get();
    }

    private TaskDetailActivity detail(long rowId) {
        return Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent(app, TaskDetailActivity.class).putExtra("task_row_id", rowId)).setup().get();
    }

    /**
     * Drains the looper first so the RecyclerView has laid out and bound the holder; an unbound
     * position would give null here.
     */
    private static View row(MemoritListActivity list, int position) {
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) list.findViewById(R.id.list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row's on/off switch: the adapter sets its id to the row position. */
    private static View toggle(MemoritListActivity list, int position) {
        return row(list, position).findViewById(position);
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String opened(Activity activity) {
        return started(activity).getComponent().getClassName();
    }

    /**
     * Checks the target class and request code of the next activity started for a result and
     * returns its intent, so a result can be fed back under it.
     */
    private static Intent next(Activity activity, int requestCode, Class<?> target) {
        var started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(target.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /** Starts the service as the system does and waits for its worker thread. */
    private void runService(Intent intent) {
        // startCommand hands the intent to the IntentService, whose work runs on mServiceLooper
        // rather than the main looper, so that looper is idled directly.
        NotificationIntentService service = Robolectric.buildIntentService(NotificationIntentService.class, intent)
                .create().startCommand(0, 1).get();
        shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
    }

    /**
     * First scheduled alarm whose PendingIntent carries the action, or null; alarms with no
     * PendingIntent operation are skipped.
     */
    private ShadowAlarmManager.ScheduledAlarm alarm(String action) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (alarm.operation != null && action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    /**
     * True if the application has broadcast this action at any point in the test.
     */
    private boolean sent(String action) {
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    /** Clicks a preference's row in the settings list. */
    private static void click(PreferenceFragment fragment, String key) {
        // The preference's row is found by identity among the list adapter's items and then
        // clicked; a key without a row fails the test.
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == fragment.findPreference(key)) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    /**
     * Returns every visible text in the coordinator layout, so callers check with contains rather
     * than equals.
     */
    private static String snackbar(Activity activity) {
        ShadowLooper.idleMainLooper();
        return texts(activity.findViewById(R.id.coordinator_layout));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
