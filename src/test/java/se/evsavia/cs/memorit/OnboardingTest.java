/*
 * Drives the app's onboarding under Robolectric: the terms screen opened by the splash, tutorial
 * paging, the steps pager that follows network, location, Bluetooth, Facebook and phone-number
 * state, and how registration replies are handled. setUp starts the servers, sets the sharing and
 * registry URLs as system properties and clears the Facebook token, so each test starts logged
 * out; tearDown destroys any steps screen and stops the servers. device sets the shadowed
 * connectivity, location and Bluetooth state that screens read when they start or resume.
 * nextActivity and broadcastSent read what an activity started or sent, and waitFor polls while
 * background threads finish.
 */
package se.evsavia.cs.memorit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.facebook.AccessToken;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import se.evsavia.cs.memorit.activities.FourthPageConnectionActivity;
import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.activities.SplashScreenActivity;
import se.evsavia.cs.memorit.activities.StepsActivity;
import se.evsavia.cs.memorit.activities.TermsOfServiceActivity;
import se.evsavia.cs.memorit.activities.TutorialActivity;
import se.evsavia.cs.memorit.adapters.StepsAdapter;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.fragment.StepPhoneNumberFragment;
import se.evsavia.cs.memorit.services.FBFriendsLogIntentService;
import se.evsavia.cs.memorit.services.PhoneFriendsLogIntentService;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.Response;
import stubs.server.StandInServers;
import unnamed.RegistrationResponseHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OnboardingTest {

    /**
     * Started fresh in each setUp and stopped in tearDown; the steps test reads the requests it
     * recorded.
     */
    private StandInServers servers;
    /**
     * The Robolectric application, used for system services and for resolving expected string
     * resources.
     */
    private Context app;
    /** StepsAdapter.FRAGMENTS are static: each test's steps screen is destroyed after it, pass or fail. */
    private ActivityController<StepsActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The URLs are set as properties before any activity in a test is built.
        servers = StandInServers.start(GoogleCloudMessaging::push);
        System.setProperty("memorit.sharing.url", servers.sharingUrl());
        System.setProperty("memorit.registry.url", servers.registryUrl());
        // Drops any Facebook login from an earlier test; tests that need one set their own token.
        AccessToken.setCurrentAccessToken(null);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // JUnit makes a new instance per test, so this is null in every test that never builds a
        // steps screen.
        if (controller != null) {
            // Runs the lifecycle in order so the activity is fully destroyed.
            controller.pause().stop().destroy();
        }
        servers.stop();
    }

    @Test
    public void acceptingTheTermsGoesOnToTheTutorial() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advances ten seconds of looper time so the splash's delayed work runs and it asks for
        // the terms screen for a result.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        ShadowActivity.IntentForResult terms = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(TermsOfServiceActivity.class.getName(), terms.intent.getComponent().getClassName());
        TermsOfServiceActivity tos = Robolectric.buildActivity(TermsOfServiceActivity.class, terms.intent).setup().get();

        Button accept = (Button) tos.findViewById(R.id.positiveActionButton);
        CheckBox box = (CheckBox) tos.findViewById(R.id.check_box);
        // The accept button is toggled on, off and on again, which shows that its enabled state
        // tracks the box both ways instead of latching.
        assertFalse(accept.isEnabled());
        box.setChecked(true);
        assertTrue(accept.isEnabled());
        box.setChecked(false);
        assertFalse(accept.isEnabled());
        box.setChecked(true);
        accept.performClick();

        // Accepting must store tos_accepted, return RESULT_OK and finish the terms screen.
        assertTrue(SharedPrefs.getBoolean("tos_accepted", false));
        assertEquals(Activity.RESULT_OK, shadowOf(tos).getResultCode());
        assertTrue(tos.isFinishing());

        // Robolectric does not route the result back by itself, so the test delivers it to the
        // splash.
        shadowOf(splash).receiveResult(terms.intent, Activity.RESULT_OK, null);
        assertEquals(TutorialActivity.class.getName(), nextActivity(splash));
        // Passing the terms also sends the START_FROM_EXTERNAL_APP broadcast.
        assertTrue(broadcastSent("se.evsavia.cs.proximates.START_FROM_EXTERNAL_APP"));
    }

    @Test
    public void decliningOrBackClosesTheAppAndAStartedSetUpResumesAtTheSteps() {
        // Round 0 clicks decline and round 1 presses back; both must cancel in the same way.
        for (int back = 0; back < 2; back++) {
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            ShadowActivity.IntentForResult terms = shadowOf(splash).getNextStartedActivityForResult();
            TermsOfServiceActivity tos = Robolectric.buildActivity(TermsOfServiceActivity.class, terms.intent).setup().get();
            if (back == 1) {
                tos.onBackPressed();
            } else {
                tos.findViewById(R.id.negativeActionButton).performClick();
            }
            assertTrue(tos.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(tos).getResultCode());
            assertFalse(SharedPrefs.getBoolean("tos_accepted", false));
            // Clears queued starts so the null check below sees only something started in reply to
            // the canceled result.
            shadowOf(splash).clearNextStartedActivities();
            shadowOf(splash).receiveResult(terms.intent, Activity.RESULT_CANCELED, null);
            assertTrue(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
        }

        // With the terms accepted and the saved page position equal to STEP_POSITION, a launch
        // goes straight to the steps instead of the tutorial.
        SharedPrefs.saveBoolean("tos_accepted", true);
        SharedPrefs.saveInt("page-position-key", StepsActivity.STEP_POSITION);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(StepsActivity.class.getName(), nextActivity(splash));
    }

    @Test
    public void registeredLaunchOpensTheTaskListAndStartsTheContactLogs() {
        // A saved registration plus a token valid for one hour (3,600,000 ms) counts as a
        // registered user.
        SharedPrefs.saveBoolean("key-reg-success", true);
        AccessToken.setCurrentAccessToken(new AccessToken("token", "100001000000001",
                new Date(System.currentTimeMillis() + 3_600_000L)));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals(MemoritListActivity.class.getName(), nextActivity(splash));
        // getNextStartedService returns services in start order: the phone log first, then the
        // Facebook log.
        assertEquals(PhoneFriendsLogIntentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        assertEquals(FBFriendsLogIntentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tutorialSavesItsPageAndItsLastPageStartsTheSteps() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        RadioGroup indicator = tutorial.findViewById(R.id.tutorial_page);
        assertEquals(R.id.tutorial_page1, indicator.getCheckedRadioButtonId());
        // Five pages means indices 0 to 4, which is why lastPage jumps to item 4.
        assertEquals(5, ((ViewPager) tutorial.findViewById(R.id.pager)).getAdapter().getCount());
        View start = lastPage(tutorial);
        assertEquals(R.id.tutorial_page5, indicator.getCheckedRadioButtonId());
        // The saved position is the page index, so the fifth page stores 4.
        assertEquals(4, SharedPrefs.getInt("page-position-key", 0));
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // Start overwrites the saved index with STEP_POSITION, the value the splash uses to resume
        // at the steps.
        assertEquals(StepsActivity.STEP_POSITION, SharedPrefs.getInt("page-position-key", 0));
        assertEquals(StepsActivity.class.getName(), nextActivity(tutorial));
    }

    @Test
    public void helpTutorialHasNoStartAndKeepsTheSavedPosition() {
        SharedPrefs.saveInt("page-position-key", StepsActivity.STEP_POSITION);
        // The TUTORIAL_ONE_TO_FOUR_PAGE extra opens the help mode: no start button on the last
        // page and the saved position left as it was.
        Intent help = new Intent(app, TutorialActivity.class)
                .putExtra(TutorialActivity.TUTORIAL_TYPE_KEY, TutorialActivity.TUTORIAL_ONE_TO_FOUR_PAGE);
        assertEquals(View.GONE, lastPage(Robolectric.buildActivity(TutorialActivity.class, help).setup().get()).getVisibility());
        assertEquals(StepsActivity.STEP_POSITION, SharedPrefs.getInt("page-position-key", 0));

        // A full tutorial built afterwards shows the button again, so hiding it comes from the
        // extra and not from leftover state.
        TutorialActivity full = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertEquals(View.VISIBLE, lastPage(full).getVisibility());
    }

    @Test
    public void stepsDoneByTheDeviceThenDoneRegistersAndOpensTheTaskList() throws Exception {
        // With everything on, the pager skips the device pages and opens at the Facebook step.
        device(true, true, true);
        controller = Robolectric.buildActivity(StepsActivity.class).setup();
        StepsActivity steps = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewPager pager = (ViewPager) steps.findViewById(R.id.pager);
        assertEquals(StepsAdapter.INDEX_FACEBOOK, pager.getCurrentItem());
        assertTrue(steps.findViewById(R.id.indicator_location).isActivated());

        // Index 2 is the Facebook step and 3 the phone step; login runs on background threads, so
        // the test polls until the fragment reports itself activated.
        StepsAdapter.FRAGMENTS[2].getView().findViewById(R.id.bt_login).performClick();
        waitFor(() -> StepsAdapter.FRAGMENTS[2].isActivated());
        assertEquals("100001000000001", SharedPrefs.getString("username_id", ""));
        assertEquals(StepsAdapter.INDEX_PHONE_NUMBER, pager.getCurrentItem());

        // The phone step's OK opens a dialog; entering a number and confirming makes the footer
        // with the done button appear.
        StepsAdapter.FRAGMENTS[3].getView().findViewById(R.id.bt_ok).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog phone = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.phone_input)).setText("+46 70 123 45 67");
        phone.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, steps.findViewById(R.id.ll_footer).getVisibility());

        steps.findViewById(R.id.bt_done).performClick();
        // Done starts registration off the main thread; once the flag is saved, one more idle lets
        // the list screen's start run.
        waitFor(() -> SharedPrefs.getBoolean("key-reg-success", false));
        ShadowLooper.idleMainLooper();
        assertEquals(MemoritListActivity.class.getName(), nextActivity(steps));
        // The registry must get a POST carrying the Bluetooth address set by device and ids
        // prefixed fb: and tel:.
        String post = servers.registryRequests().get(0).toString();
        assertTrue(post, post.startsWith("POST") && post.contains("AA:BB:CC:DD:EE:01")
                && post.contains("fb:") && post.contains("tel:"));
        assertTrue(servers.sharingRequests().toString(), servers.sharingRequests().get(0).toString().contains("/register"));
    }

    @Test
    public void eachStepFollowsTheDeviceStateAndAShortNumberIsRefused() {
        // With all off, the pager opens at the connection step, fragments 1 and 4 are not
        // activated, and the footer is hidden.
        device(false, false, false);
        controller = Robolectric.buildActivity(StepsActivity.class).setup();
        StepsActivity steps = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewPager pager = (ViewPager) steps.findViewById(R.id.pager);
        assertEquals(StepsAdapter.INDEX_CONNECTION, pager.getCurrentItem());
        assertFalse(StepsAdapter.FRAGMENTS[1].isActivated() || StepsAdapter.FRAGMENTS[4].isActivated());
        assertEquals(View.GONE, steps.findViewById(R.id.ll_footer).getVisibility());

        device(true, false, false);
        // Pausing and resuming makes the screen reread device state; network alone moves it on to
        // the location step.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(steps.findViewById(R.id.indicator_connection).isActivated());
        assertEquals(StepsAdapter.INDEX_LOCATION, pager.getCurrentItem());

        // With location, Bluetooth, a token and a saved user id all present, the pager passes the
        // Facebook step, records one user id and stops at the phone step.
        device(true, true, true);
        AccessToken.setCurrentAccessToken(new AccessToken("t", "100001000000001", new Date(System.currentTimeMillis() + 3_600_000L)));
        SharedPrefs.saveString("username_id", "100001000000001");
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(steps.findViewById(R.id.indicator_bluetooth).isActivated());
        assertEquals(1, steps.getUserIdsMap().size());
        assertEquals(StepsAdapter.INDEX_PHONE_NUMBER, pager.getCurrentItem());

        ((StepPhoneNumberFragment) StepsAdapter.FRAGMENTS[3]).onOkButtonPressed("12-34-56");
        // The number "12-34-56" is refused with REG_invalid_number; nothing is saved and the phone
        // indicator stays off.
        assertEquals(app.getString(R.string.REG_invalid_number), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("", SharedPrefs.getString("phonenumber", ""));
        assertFalse(steps.findViewById(R.id.indicator_phone_number).isActivated());
    }

    @Test
    public void registryRepliesThatFailShowTheirAlerts() {
        controller = Robolectric.buildActivity(StepsActivity.class).setup();
        StepsActivity steps = controller.get();
        steps.getUserIdsMap().put("fb:1", "1");
        steps.getUserIdsMap().put("tel:2", "2");
        // Each row holds a response code, the body to inject and the expected alert; with ids fb:1
        // and tel:2 sent, a body listing only fb:1 must lead to REG_retry.
        Object[][] replies = {
                {-1, null, R.string.REG_coudnt_connect_webservice},
                {-2, null, R.string.REG_connection_failed_register},
                {200, "{\"userIds\":[\"fb:1\"]}", R.string.REG_retry},
                {200, "null", R.string.REG_webservice_response_failure},
                {401, "{}", R.string.REG_webservice_with_error},
        };
        // Set to true first so the check after the loop shows that failed replies clear it.
        SharedPrefs.saveBoolean("key-reg-success", true);
        for (Object[] reply : replies) {
            // A new progress dialog each round lets the isShowing check prove that every reply
            // dismisses it.
            steps.mProgressDialog = ProgressDialog.show(steps, "wait", "signing in");
            Response response = new Response((Integer) reply[0]);
            // The Response is built from the code alone, so the body is written into its
            // responseContent field by reflection.
            ReflectionHelpers.setField(response, "responseContent", reply[1]);
            // The handler is called directly with the response as the message object, so no looper
            // is needed.
            new RegistrationResponseHandler(steps, steps).handleMessage(Message.obtain(null, 0, response));
            assertFalse(steps.mProgressDialog.isShowing());
            assertEquals(app.getString((Integer) reply[2]), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
        assertFalse(SharedPrefs.getBoolean("key-reg-success", true));
        // No failed reply may open the task list.
        assertNull(shadowOf(steps).getNextStartedActivity());
    }

    @Test
    public void connectionScreenClosesOnceOnline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts offline, so the connection screen stays open until a later start finds a network.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<FourthPageConnectionActivity> screen = Robolectric.buildActivity(FourthPageConnectionActivity.class).setup();
        assertFalse(screen.get().isFinishing());
        device(true, false, false);
        // The restart and start make the screen recheck the network, now online, and it finishes.
        screen.pause().stop().restart().start();
        assertTrue(screen.get().isFinishing());
    }

    /** Sets the device's network, location and Bluetooth on or off. */
    private void device(boolean online, boolean location, boolean bluetooth) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online means a connected Wi-Fi network; offline means no active network at all.
        shadowOf(cm).setActiveNetworkInfo(online ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(location);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, location);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(bluetooth);
        // A fixed address, so the registration POST can be checked for it.
        shadowOf(bt).setAddress("AA:BB:CC:DD:EE:01");
        bt.setName("Test phone");
    }

    private static View lastPage(TutorialActivity tutorial) {
        ((ViewPager) tutorial.findViewById(R.id.pager)).setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();
        return tutorial.findViewById(R.id.bt_start_app);
    }

    private static String nextActivity(Activity activity) {
        // Pops the next started activity; a NullPointerException here means nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private boolean broadcastSent(String action) {
        // Scans every broadcast intent the application has sent during the test.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    /** Lets the main looper and the background threads (registry, Graph, GCM) work until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 100 ms looper time plus 50 ms real sleep, about 5 seconds of real
        // waiting, before the final assertion fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
