/*
 * Drives reminder sharing end to end under Robolectric against StandInServers, whose pushes go
 * through GoogleCloudMessaging.push, so a reminder shared to the user's own id comes back to this
 * device. setUp gives each test the same starting state: new servers, a cleared DbApi singleton
 * and MemoritAPI cache, a signed-in user whose token lasts an hour, and AsyncTasks that run
 * inline. Tests act through the real screens (the list, the share picker and settings), then check
 * the requests the servers recorded, stored tasks, notifications, dialogs and preferences. Server
 * failures are produced by stopping the servers partway through a test.
 */
package se.evsavia.cs.memorit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.activities.SettingsActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.GCMUtils;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.data.WebContact;
import se.evsavia.cs.memorit.server.MemoritAPI;
import se.evsavia.cs.memoritbase.R;
import stubs.server.StandInServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing: share from the list, receive over GCM, opt in/out in settings, sign out. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SharingTest {

    /**
     * The signed-in user's numeric id, used for the access token and the stored username_id, and
     * as the recipient when a test shares a reminder with itself.
     */
    private static final String ME = "100001000000001";
    /** Web id of friend Bodil Ek (100001000000002), registered in stubs/server/sharing-users.json. */
    private static final String BODIL = "fb:31aec9f6af38e45399656a36fd1f56cbb6226d09";
    /**
     * Trigger JSON of a reminder that does not repeat: recurrence 0 is the empty weekday mask.
     */
    private static final String TIME = "{\"time\":\"2030-05-04 10:30\",\"recurrence\":0}";

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * aFailedRegistrationIsRetriedAtTheNextStart reassigns this field, so tearDown stops whichever
     * instance is current.
     */
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        // Each test gets new servers; the method reference lets them hand pushes to the emulated
        // GoogleCloudMessaging, which is how shared reminders reach this device.
        servers = StandInServers.start(GoogleCloudMessaging::push);
        // Points the app's sharing client at the local server; this has to happen before any
        // activity or MemoritAPI call in the test.
        System.setProperty("memorit.sharing.url", servers.sharingUrl());
        // Clearing the cached singleton makes the next DbApi.getInstance build a new one, so no
        // instance tied to an earlier test's application is reused.
        ReflectionHelpers.setStaticField(DbApi.class, "instance", null);
        // Empties the LruCache that MemoritAPI keeps between calls; without this, results cached
        // by an earlier test could answer this one with no request sent.
        ReflectionHelpers.<android.util.LruCache<?, ?>>getStaticField(MemoritAPI.class, "cache").evictAll();
        // The token expires one hour ahead (3,600,000 ms), so it stays valid for the whole test.
        AccessToken.setCurrentAccessToken(new AccessToken("token", ME, new Date(System.currentTimeMillis() + 3_600_000L)));
        SharedPrefs.saveString("username_id", ME);
        // AsyncTasks then run synchronously on the caller's thread, so a click's network work has
        // finished before the next line checks its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Frees the server ports; tests that already stopped their servers call stop a second time
        // here.
        servers.stop();
    }

    @Test
    public void sharesTheSelectedReminderWithARegisteredFriend() {
        MemoritListActivity list = listWith(new TimeTask(0, "Buy milk", TIME));
        ListView friends = openPicker(list);

        assertEquals(2, friends.getCount()); // of six friends, Bodil and Carl use Memorit
        assertEquals("Bodil Ek", ((GraphUser) friends.getItemAtPosition(0)).getName());
        // Checks the first friend's row; OK then sends the reminder to that friend.
        shadowOf(friends).performItemClick(0);
        pickerOk(list);

        // The last recorded request is the send. Its path ends in the friend's web id, not the
        // numeric id, and its body names the sender and carries the description.
        StandInServers.Received sent = last(servers.sharingRequests());
        assertEquals("/rest/sharing/sendMessage/" + BODIL, sent.path);
        assertTrue(sent.body, sent.body.contains("\"sender\":\"Alex Lindqvist\"") && sent.body.contains("Buy milk"));
        // shows searches the whole window's view tree, so the confirmation text is found wherever
        // the app places it.
        assertTrue(shows(list.getWindow().getDecorView(), list.getString(R.string.SHARE_msg_alarm_sent)));
        // A null action mode means the long-press selection mode was closed after sharing.
        assertNull(MemoritListActivity.getActionMode(list));
    }

    @Test
    public void aContactReminderIsNotOfferedToItsContactAndAServerErrorShowsItsDialog() {
        // The reminder's contact is the friend who heads the picker in the previous test, so the
        // list shrinks from two to one.
        MemoritListActivity list = listWith(new ContactTask(0, "Return the book", bodil()));
        ListView friends = openPicker(list);
        assertEquals(1, friends.getCount());
        assertEquals("Carl Nyberg", ((GraphUser) friends.getItemAtPosition(0)).getName());

        shadowOf(friends).performItemClick(0);
        // Stopping the servers after the friend is chosen but before OK makes the send fail, which
        // must bring up the server-error dialog and no sent message.
        servers.stop();
        pickerOk(list);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getString(R.string.SHARE_server_error), shadowOf(error).getMessage().toString());
        assertFalse(shows(list.getWindow().getDecorView(), list.getString(R.string.SHARE_msg_alarm_sent)));
    }

    @Test
    public void aReceivedReminderIsStoredOffAndSharedAndNotified() {
        // Registers the device first; without a registration the back end has nowhere to push the
        // shared reminder.
        assertTrue(GCMUtils.register(app));
        // A friend's app shares a reminder with this user; the back end pushes it over GCM.
        assertTrue(MemoritAPI.shareAlarm(new TimeTask(0, "Water the plants", TIME),
                Collections.singletonList(new GraphUser(ME, "Alex Lindqvist", null))));
        // Runs the push handling posted to the main looper, which stores the task and posts the
        // notification.
        ShadowLooper.idleMainLooper();

        Task stored = DbApi.getInstance(app).getAllTasks().get(0);
        assertEquals("Water the plants", stored.getDescription());
        assertEquals(TIME, ((TimeTask) stored).getTrigger());
        // A received reminder is stored disabled and flagged as shared.
        assertFalse(stored.isEnabled());
        assertTrue(stored.isShared());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the stored row id cast to int, so each received reminder gets its
        // own notification.
        Notification n = shadowOf(nm).getNotification((int) stored.getRowId());
        assertEquals("Shared by Alex Lindqvist", shadowOf(n).getContentText().toString());
        // The intent saved in the notification's PendingIntent is replayed below to open the list
        // as a tap would.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MemoritListActivity.class.getName(), open.getComponent().getClassName());

        // The list opened from it explains shared reminders until told not to.
        MemoritListActivity list = Robolectric.buildActivity(MemoritListActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // The explanatory dialog is found by its fragment tag; its negative button is the one that
        // stores the opt-out.
        DialogFragment note = (DialogFragment) list.getFragmentManager().findFragmentByTag("SharedAlarmsDialog");
        ((android.support.v7.app.AlertDialog) note.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The default of true makes this assertion fail if the key was never written.
        assertFalse(SharedPrefs.getBoolean("show-shared-reminder-dialog", true));
        // A second launch from the same intent checks that the stored opt-out suppresses the
        // dialog.
        list = Robolectric.buildActivity(MemoritListActivity.class, open).setup().get();
        assertNull(list.getFragmentManager().findFragmentByTag("SharedAlarmsDialog"));
    }

    @Test
    public void settingsTurnSharedRemindersOffAndPutTheBoxBackWhenTheServerFails() {
        assertTrue(GCMUtils.register(app));
        PreferenceFragment settings = settings();
        CheckBoxPreference box = (CheckBoxPreference) settings.findPreference("SHARED_REMINDERS_PREFERENCE_KEY");
        // The box starts checked after registration, so shared reminders are received by default.
        assertTrue(box.isChecked());

        click(settings, box);
        // Unticking sends GET disable with the device GUID; Received.toString gives the method and
        // the path.
        assertEquals("GET /rest/sharing/disable/" + GCMUtils.getGUID(), last(servers.sharingRequests()).toString());
        assertFalse(box.isChecked());
        assertFalse(SharedPrefs.getBoolean("receive-shared-alarms", true));

        // With the servers down, ticking the box again cannot reach the back end, so the box is
        // put back unchecked, the preference stays false and the error dialog appears.
        servers.stop();
        click(settings, box);
        assertFalse(box.isChecked());
        assertFalse(SharedPrefs.getBoolean("receive-shared-alarms", true));
        assertEquals(app.getString(R.string.SHARE_server_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void changingRegistrationUnregistersFromGcm() {
        assertTrue(GCMUtils.register(app));
        // Kept before unregistering, because the push below has to target the old registration.
        String registrationId = GCMUtils.getRegisteredId();
        PreferenceFragment settings = settings();

        click(settings, settings.findPreference("REGISTRATION_PREFERENCE_KEY"));
        // Confirms the dialog that the registration preference opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // A push to the old id now reports no delivery, which shows the app unregistered from GCM.
        assertFalse(GoogleCloudMessaging.push(registrationId, Collections.singletonMap("task", "{}")));
        assertTrue(settings.getActivity().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings.getActivity()).getResultCode());
    }

    @Test
    public void aFailedRegistrationIsRetriedAtTheNextStart() throws Exception {
        // The first start runs with no server, so its registration attempt fails.
        servers.stop();
        Robolectric.buildActivity(MemoritListActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The new servers record only the second start's requests, and reassigning the field lets
        // tearDown stop them.
        servers = StandInServers.start(GoogleCloudMessaging::push);

        Robolectric.buildActivity(MemoritListActivity.class).setup();
        ShadowLooper.idleMainLooper();
        List<StandInServers.Received> requests = servers.sharingRequests();
        // Exactly one request, the register call, shows that the failed registration was retried
        // at start and nothing else was sent.
        assertEquals(1, requests.size());
        assertEquals("/rest/sharing/register", requests.get(0).path);
    }

    @Test
    public void contactAndPlaceRemindersSurviveTheTripAndUnknownTypesAreDropped() {
        assertTrue(GCMUtils.register(app));
        WebContact bodil = bodil();
        List<GraphUser> me = Collections.singletonList(new GraphUser(ME, "Alex Lindqvist", null));
        // Each share is pushed back to this device, because the only recipient is the user's own
        // id.
        MemoritAPI.shareAlarm(new ContactTask(0, "Return the book", bodil), me);
        MemoritAPI.shareAlarm(new LocationTask(0, "59.3303,18.0586", "Buy stamps", "Central Station",
                "Central Station, Stockholm", 101), me);
        // A raw push whose taskType the app does not handle; it must be dropped without storing a
        // task or posting a notification.
        GoogleCloudMessaging.push(GCMUtils.getRegisteredId(), Collections.singletonMap("taskType", "7"));
        ShadowLooper.idleMainLooper();

        List<Task> stored = DbApi.getInstance(app).getAllTasks();
        // Two tasks, stored in share order, and two notifications show that the unknown type left
        // no trace.
        assertEquals(2, stored.size());
        ContactTask contact = (ContactTask) stored.get(0);
        assertEquals("Return the book", contact.getDescription());
        assertEquals(bodil, contact.getContactForAlert());
        LocationTask place = (LocationTask) stored.get(1);
        assertEquals("Buy stamps", place.getDescription());
        assertEquals("59.3303,18.0586", place.getLocationForAlert());
        assertEquals("Central Station, Stockholm", place.getAddressLocationForAlert());
        assertEquals(101, place.getMovement());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(nm).size());
    }

    /**
     * Builds the friend as a WebContact with source Facebook and the numeric id that the picker
     * tests show first.
     */
    private static WebContact bodil() {
        WebContact bodil = new WebContact();
        bodil.setId("100001000000002");
        bodil.setName("Bodil Ek");
        bodil.setPictureLink("https://pictures.example/100001000000002.png");
        bodil.setSource(Contact.Source.Facebook);
        return bodil;
    }

    /**
     * The task is stored before the list is built so it becomes the first row; idling lets the
     * list finish loading.
     */
    private MemoritListActivity listWith(Task task) {
        DbApi.getInstance(app).addTask(task);
        MemoritListActivity list = Robolectric.buildActivity(MemoritListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return list;
    }

    /** Long-presses the first row and taps Share; returns the picker's friend list once loaded. */
    private static ListView openPicker(MemoritListActivity list) {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        // RecyclerView creates its row views only during layout, so without measure and a 480x800
        // layout getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // Long-pressing selects the row and opens the action mode whose menu holds Share.
        rows.getChildAt(0).performLongClick();
        // The item is looked up from the window's decor view, which holds the action-mode menu as
        // well as the content.
        list.getWindow().getDecorView().findViewById(R.id.menu_share).performClick();
        ShadowLooper.idleMainLooper();
        // Idling first lets the picker fragment show its dialog and load the friends; the list is
        // then found inside that dialog.
        return (ListView) picker(list).getDialog().findViewById(R.id.lv_memorit_friends);
    }

    private static void pickerOk(MemoritListActivity list) {
        ((android.support.v7.app.AlertDialog) picker(list).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static DialogFragment picker(MemoritListActivity list) {
        // Finds the picker by the fragment tag the list uses; the result is null if the picker was
        // never shown.
        return (DialogFragment) list.getFragmentManager().findFragmentByTag("Share dialog");
    }

    private static PreferenceFragment settings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.init);
    }

    /** Taps the preference's row in the settings list, as the user does. */
    private static void click(PreferenceFragment settings, Preference preference) {
        // Clicks through the ListView rather than calling the preference directly, so the same
        // handlers run as for a tap.
        ListView rows = (ListView) settings.getView().findViewById(android.R.id.list);
        for (int i = 0; i < rows.getCount(); i++) {
            // The comparison is by identity because the list's items are the Preference objects
            // themselves; a preference that is not in the list is quietly not clicked.
            if (rows.getItemAtPosition(i) == preference) {
                // The view argument is null; the position and the id are both the row index.
                rows.performItemClick(null, i, i);
            }
        }
        // Runs the work the click posted, such as dialogs and the handling of the server call's
        // result.
        ShadowLooper.idleMainLooper();
    }

    private static StandInServers.Received last(List<StandInServers.Received> requests) {
        // Throws IndexOutOfBoundsException when nothing was recorded, which fails the test.
        return requests.get(requests.size() - 1);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares characters, so text held in a span or other non-String
        // CharSequence still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // A depth-first search of every descendant that stops at the first match; visibility is
        // not checked, so hidden views count.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
