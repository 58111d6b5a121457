/*
 * Tests the place-reminder flow end to end on Robolectric: the map screen that picks a point and
 * saves a task, favourite places, the geofences or proximity alerts that a saved task registers,
 * and the services that turn a fence crossing into a notification. Three nested shadows stand in
 * for the device geocoder, for missing Play services and for LocationManager's proximity alerts,
 * and their static fields are the knobs the tests turn. setUp resets the shared singletons and
 * static state, then puts the device at START. Most tests drive the UI or send an intent, call
 * idle() to run queued work, and then read the database, the registered geofence ids or the posted
 * notifications.
 */
package se.evsavia.cs.memorit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.facebook.AccessToken;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.adapters.AddressAutoCompleteAdapter;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.broadcastreceivers.LocationTriggerReceiver;
import se.evsavia.cs.memorit.data.FavoritePlace;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.services.GeofenceActionHandlerService;
import se.evsavia.cs.memorit.services.GeofenceManagerService;
import se.evsavia.cs.memoritbase.R;
import stubs.server.StandInServers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Place reminders: the map screen, favourites, geofences and proximity alerts, and the services around them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceReminderTest.GeocoderFeed.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PlaceReminderTest {

    /** The device Geocoder (ReverseGeocodeTask makes its own): "Street lat,lng" / "Stockholm" for a point, byName for a name. */
    @Implements(Geocoder.class)
    public static class GeocoderFeed {
        /**
         * Answer to every name lookup, whatever the name or max; it starts empty, so a search
         * falls through to the web geocoder unless a test fills it.
         */
        static List<Address> byName = Collections.emptyList();
        /**
         * When set, point lookups throw IOException; this is checked before nothing, so failing
         * wins when both are set.
         */
        static boolean failing;
        /**
         * When set, point lookups return an empty list, which the map screen shows as "No address
         * found for this place".
         */
        static boolean nothing;

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder on the device, so the app uses it before any web lookup.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) throws IOException {
            // Ignores max; the map screen joins the two address lines with a space, so for START
            // the marker title becomes "Street 59.3293,18.0686 Stockholm".
            if (failing) throw new IOException("service not available");
            if (nothing) return Collections.emptyList();
            return Collections.singletonList(address("Street " + lat + "," + lng, lat, lng));
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return byName;
        }
    }

    /** A device without Google Play services. */
    @Implements(GoogleApiAvailability.class)
    public static class NoPlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // With this answer, opening the map screen finishes it with RESULT_CODE_EXCEPTION, and
            // activating a task falls back to addProximityAlert.
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    /** Records the proximity alert the app asks LocationManager for. */
    @Implements(LocationManager.class)
    public static class ProximityAlerts extends ShadowLocationManager {
        /**
         * Only the latest request is kept. It is never cleared in setUp, so a test reads it right
         * after the call that sets it.
         */
        static PendingIntent alert;
        /**
         * Holds lat, lng and radius in that order; for a task at SHOP it becomes {59.334, 18.062,
         * 200}.
         */
        static double[] circle;

        @Implementation
        protected void addProximityAlert(double lat, double lng, float radius, long expiration, PendingIntent intent) {
            alert = intent;
            circle = new double[] {lat, lng, radius};
        }
    }

    static final LatLng START = new LatLng(59.3293, 18.0686);
    /**
     * Matches the "59.334, 18.062" location string that addReminder stores, so fences from
     * addReminder surround this point.
     */
    static final LatLng SHOP = new LatLng(59.334, 18.062);

    Application app;
    NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Drops the cached DbApi singleton so that db() builds one on this test's application and
        // not on a previous one.
        ReflectionHelpers.setStaticField(DbApi.class, "instance", null);
        // Clears the once-a-minute throttle of proximity triggers, so a trigger from an earlier
        // test cannot hide this test's notification.
        ReflectionHelpers.setStaticField(LocationTriggerReceiver.class, "lastTriggerTime", 0L);
        AccessToken.setCurrentAccessToken(null);
        GeofencingApi.reset();
        GeocoderFeed.byName = Collections.emptyList();
        GeocoderFeed.failing = GeocoderFeed.nothing = false;
        // Runs every AsyncTask inline on the calling thread, so reverse-geocode results are in
        // place before idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each test begins with a fix at START, which the map screen uses for its first marker.
        moveTo(START);
    }

    @Test
    public void addsAPlaceReminderWithAGeofence() {
        LocationTriggerMapActivity a = open(null);
        assertEquals("Street 59.3293,18.0686 Stockholm", a.mCurrentMarker.getTitle());
        // A long click and a plain click both move the one current marker, so the map still holds
        // a single marker afterwards.
        map(a).performMapLongClick(new LatLng(59.33, 18.06));
        idle();
        assertEquals("Street 59.33,18.06 Stockholm", a.mCurrentMarker.getTitle());
        map(a).performMapClick(SHOP);
        idle();
        assertEquals("Street 59.334,18.062 Stockholm", a.mCurrentMarker.getTitle());
        assertEquals(1, map(a).getMarkers().size());

        shadowOf(a).clickMenuItem(R.id.menu_save);
        // The first save has no movement or description, so it only shows a dialog asking for a
        // description and stores nothing.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("description"));
        a.findViewById(R.id.rb_arrive).performClick();
        ((EditText) a.findViewById(R.id.description)).setText("Buy milk");
        shadowOf(a).clickMenuItem(R.id.menu_save);
        idle();

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        LocationTask task = (LocationTask) db().getAllTasks().get(0);
        assertEquals("Buy milk", task.getDescription());
        assertEquals("Street 59.334,18.062 Stockholm", task.getAddressLocationForAlert());
        // Arrive is stored as movement 100; the edit test shows that leave is 101.
        assertEquals(100, task.getMovement());
        assertEquals("59.334, 18.062", task.getLocationForAlert());
        // The geofence is registered under the task's row id as a string, so saving the task adds
        // exactly one fence.
        assertEquals(Collections.singletonList(String.valueOf(task.getRowId())), GeofencingApi.getGeofenceIds());
    }

    @Test
    public void editsAPlaceReminder() {
        long id = addReminder(100, "Buy milk");
        // A byte 1 editor type plus a row id opens the screen on the stored task, with its
        // movement, description and marker already filled in.
        LocationTriggerMapActivity a = open(new Intent(app, LocationTriggerMapActivity.class)
                .putExtra("task_editor_type", (byte) 1).putExtra("task_row_id", id));
        assertTrue(((RadioButton) a.findViewById(R.id.rb_arrive)).isChecked());
        assertEquals("Buy milk", ((EditText) a.findViewById(R.id.description)).getText().toString());
        assertEquals(SHOP, a.mCurrentMarker.getPosition());

        a.findViewById(R.id.rb_leave).performClick();
        ((EditText) a.findViewById(R.id.description)).setText("Post the letter");
        shadowOf(a).clickMenuItem(R.id.menu_save);
        idle();

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Still one task, so the edit updates the row instead of adding another, and the fence is
        // replaced under the same id.
        assertEquals(1, db().getAllTasks().size());
        LocationTask task = (LocationTask) db().getTaskByRowId(id);
        assertEquals("Post the letter", task.getDescription());
        assertEquals(101, task.getMovement());
        assertEquals(Collections.singletonList(String.valueOf(id)), GeofencingApi.getGeofenceIds());
    }

    @Test
    public void searchFindsAddressesThroughTheGeocoderThenTheWebApi() throws Exception {
        StandInServers servers = StandInServers.start(GoogleCloudMessaging::push);
        // Points the app's web geocoding at the local server, whose recorded requests show whether
        // the fallback ran.
        System.setProperty("memorit.geocode.url", servers.geocodeUrl());
        try {
            LocationTriggerMapActivity a = open(null);
            AddressAutoCompleteAdapter suggestions = LocationTriggerMapActivity.getAddressAdapter();
            GeocoderFeed.byName = Collections.singletonList(address("Sergels torg 1", 59.3326, 18.0649));
            search(a, "Sergels torg");
            await(() -> suggestions.getCount() > 0);
            assertEquals(59.3326, suggestions.getItem(0).getLatitude(), 1e-9);
            // The device geocoder answered, so no web request was made.
            assertTrue(servers.geocodeRequests().isEmpty());

            Thread.sleep(1100); // the filter fetches only after a one-second pause in typing
            // With the geocoder now empty, the adapter has to ask the web API for the second
            // query.
            GeocoderFeed.byName = Collections.emptyList();
            search(a, "Drottninggatan Stockholm");
            // Waits until the web result replaces the earlier geocoder suggestion.
            await(() -> suggestions.getCount() > 0 && suggestions.getItem(0).getLatitude() == SHOP.latitude);
            assertEquals("address=Drottninggatan+Stockholm&sensor=false", servers.geocodeRequests().get(0).query);

            a.onSuggestionClick(0);
            idle();
            assertEquals(SHOP, a.mCurrentMarker.getPosition());
            // The title is trimmed before the comparison because the web result's parts are joined
            // with surrounding spaces.
            assertEquals("Drottninggatan Norrmalm Stockholm Sweden", a.mCurrentMarker.getTitle().trim());
        } finally {
            servers.stop();
        }
    }

    @Test
    public void savesPicksAndRemovesAFavouritePlace() throws Exception {
        // Both favourite tests log in before opening the add dialog, whose list shows nearby names
        // after the saved ones.
        logIn();
        LocationTriggerMapActivity a = open(null);
        shadowOf(a).clickMenuItem(R.id.rating_fav);
        idle();
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        Button ok = add.getButton(DialogInterface.BUTTON_POSITIVE);
        // The add button stays disabled until the name field holds text.
        assertFalse(ok.isEnabled());
        ListView names = add.findViewById(R.id.fav_list_dialog);
        await(() -> names.getAdapter().getCount() > 2);
        assertEquals(Arrays.asList("Home", "Work", "Royal Palace"), items(names).subList(0, 3));

        shadowOf(names).performItemClick(1);
        EditText name = add.findViewById(R.id.et_add_fav);
        assertEquals("Work", name.getText().toString());
        name.setText("Offices");
        // Deleting index 6 of "Offices" leaves "Office"; this edit, not setText alone, is what the
        // button must follow.
        name.getText().delete(6, 7);
        assertTrue(ok.isEnabled());
        ok.performClick();
        idle();
        List<FavoritePlace> favourites = db().getAllFavoritePlaces();
        assertEquals("Office", favourites.get(0).getName());
        // A favourite is saved at the current marker, which is still at START.
        assertEquals(START.longitude, favourites.get(0).getLng(), 0);

        map(a).performMapClick(SHOP);
        idle();
        shadowOf(a).clickMenuItem(R.id.show_fav);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf((ListView) list.findViewById(R.id.fav_list_dialog)).performItemClick(0);
        idle();
        // Picking a favourite from the list moves the marker to it and closes the list.
        assertEquals(START, a.mCurrentMarker.getPosition());
        assertFalse(list.isShowing());

        shadowOf(a).clickMenuItem(R.id.rating_fav);
        // With the marker on a saved favourite, the same menu item offers removal, and confirming
        // it deletes the favourite.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(db().getAllFavoritePlaces().isEmpty());
    }

    @Test
    public void enteringTheFenceShowsTheReminder() {
        addReminder(100, "Buy milk");
        moveTo(SHOP);
        // Moving into the fence starts GeofenceActionHandlerService; handle() runs its work here,
        // and the posted notification's title is the task description.
        handle(shadowOf(app).getNextStartedService());
        assertEquals("[Buy milk]", titles());
    }

    @Test
    @Config(shadows = {NoPlayServices.class, ProximityAlerts.class})
    public void withoutPlayServicesAProximityAlertShowsTheReminder() throws Exception {
        LocationTriggerMapActivity map = open(null);
        assertEquals(LocationTriggerMapActivity.RESULT_CODE_EXCEPTION, shadowOf(map).getResultCode());

        addReminder(101, "Post the letter");
        assertArrayEquals(new double[] {59.334, 18.062, 200}, ProximityAlerts.circle, 1e-9);
        // entering=false is a departure, which matches movement 101, so the alert posts the
        // reminder.
        ProximityAlerts.alert.send(app, 0, new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, false));
        idle();
        assertEquals("[Post the letter]", titles());
    }

    @Test
    public void chargerRefreshesTheGeofencesAfterThirtyDays() {
        long id = addReminder(100, "Buy milk");
        // ACTION_CLEAN removes every registered fence, so the refresh below has something to
        // restore.
        start(GeofenceManagerService.class, new Intent(GeofenceManagerService.ACTION_CLEAN));
        assertTrue(GeofencingApi.getGeofenceIds().isEmpty());

        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        SharedPrefs.saveLong("last-refresh", System.currentTimeMillis() - 29 * day);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        // At 29 days the charger only starts the proximity sync; the null next start shows no
        // refresh was asked for.
        assertEquals("se.evsavia.proximates.ACTION_SYNC", shadowOf(app).getNextStartedService().getAction());
        assertNull(shadowOf(app).getNextStartedService());

        SharedPrefs.saveLong("last-refresh", System.currentTimeMillis() - 31 * day);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        // Skips the sync start that each charger broadcast makes first; the refresh request comes
        // second.
        shadowOf(app).getNextStartedService();
        Intent refresh = shadowOf(app).getNextStartedService();
        assertEquals(GeofenceManagerService.ACTION_REFRESH, refresh.getAction());
        start(GeofenceManagerService.class, refresh);
        // The refresh registers the fence again from the stored task and records the refresh time
        // as now.
        assertEquals(Collections.singletonList(String.valueOf(id)), GeofencingApi.getGeofenceIds());
        assertTrue(System.currentTimeMillis() - SharedPrefs.getLong("last-refresh", 0L) < 60_000L);
    }

    @Test
    public void aStickyRestartWithoutAnIntentKeepsTheGeofences() {
        long id = addReminder(100, "Buy milk");
        GeofenceManagerService service = Robolectric.buildService(GeofenceManagerService.class).create().get();
        // A null intent must not be read as a clean request, so the fence registered by
        // addReminder stays.
        service.onStartCommand(null, Service.START_FLAG_RETRY, 2);   // how the system restarts a sticky service
        assertEquals(Collections.singletonList(String.valueOf(id)), GeofencingApi.getGeofenceIds());
    }

    String titles() {
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            // String.valueOf turns a missing title into "null", so the list text always has one
            // entry per notification.
            titles.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        // The result reads like "[Buy milk]", and "[]" when nothing is posted.
        return titles.toString();
    }

    // ---- rules

    @Test
    public void onlyTheChosenMovementShowsTheReminder() {
        // A leave reminder (101), so entering SHOP must start no handler service.
        long id = addReminder(101, "Post the letter");
        moveTo(SHOP);
        assertNull(shadowOf(app).getNextStartedService());
        SharedPrefs.saveLong("last-refresh", System.currentTimeMillis());
        moveTo(START);
        handle(shadowOf(app).getNextStartedService());
        assertEquals("[]", titles()); // within 5 s of a geofence refresh
        // Ten seconds back puts the last refresh outside the five-second quiet period, so the next
        // departure counts.
        SharedPrefs.saveLong("last-refresh", System.currentTimeMillis() - 10_000L);
        // The device first goes back into the fence, so that the move to START is a fresh
        // departure.
        moveTo(SHOP);
        moveTo(START);
        handle(shadowOf(app).getNextStartedService());
        assertEquals("[Post the letter]", titles());

        notifications.cancelAll();
        // The broadcast carries the same extras a proximity alert does; entering=true does not
        // match 101.
        proximity(id, 101, true);
        assertEquals("[]", titles());
        proximity(id, 101, false);
        assertEquals("[Post the letter]", titles());
        notifications.cancelAll();
        // A second departure right after the first is dropped by the throttle that setUp clears.
        proximity(id, 101, false);
        assertEquals("[]", titles()); // once a minute at most
    }

    @Test
    public void aPlaceWithoutAnAddressCannotBeSaved() {
        GeocoderFeed.nothing = true;
        LocationTriggerMapActivity a = open(null);
        // An empty geocoder answer and a failing geocoder give different marker titles.
        assertEquals("No address found for this place", a.mCurrentMarker.getTitle());
        GeocoderFeed.failing = true;
        map(a).performMapClick(SHOP);
        idle();
        assertEquals("Could not get the address of this place", a.mCurrentMarker.getTitle());

        a.findViewById(R.id.rb_arrive).performClick();
        ((EditText) a.findViewById(R.id.description)).setText("Buy milk");
        shadowOf(a).clickMenuItem(R.id.menu_save);
        idle();
        // Without an address the save is refused: the screen stays open and no task is stored.
        assertFalse(a.isFinishing());
        assertTrue(db().getAllTasks().isEmpty());
    }

    @Test
    public void aFavouriteStartShowsEveryOtherFavouriteAndATapOnItsMarkerPicksIt() {
        db().insertFavoritePlaces("Home", START.latitude, START.longitude);
        db().insertFavoritePlaces("Gym", 59.335, 18.075);
        LocationTriggerMapActivity a = open(null);
        // START equals Home's coordinates, so the first marker takes the favourite's name instead
        // of a geocoded address.
        assertEquals("Home", a.mCurrentMarker.getTitle());
        // The other favourite, Gym, gets a marker of its own beside the current one.
        assertEquals(2, map(a).getMarkers().size());

        // Tapping Gym's marker makes it the chosen place.
        map(a).performMarkerClick(map(a).getMarkers().get(1));
        a.findViewById(R.id.rb_arrive).performClick();
        ((EditText) a.findViewById(R.id.description)).setText("Swim");
        shadowOf(a).clickMenuItem(R.id.menu_save);
        idle();
        LocationTask task = (LocationTask) db().getAllTasks().get(0);
        // A task saved at a favourite stores the favourite's name as its address and the
        // favourite's coordinates as "lat, lng".
        assertEquals("Gym", task.getAddressLocationForAlert());
        assertEquals("59.335, 18.075", task.getLocationForAlert());
    }

    @Test
    public void nearbySuggestionsFollowTheMarker() throws Exception {
        logIn();
        LocationTriggerMapActivity a = open(null);
        assertTrue(nearbySuggestions(a).contains("Royal Palace"));
        // Closes the first add dialog before the second one opens.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // A long click far from START, so the suggestion list must come from the new marker
        // position.
        map(a).performMapLongClick(new LatLng(55.705, 13.19));
        idle();
        assertTrue(nearbySuggestions(a).contains("Lund Cathedral"));
    }

    /**
     * Opens the add-favourite dialog and waits until its list has more than two entries, so nearby
     * names have arrived after the saved ones.
     */
    List<Object> nearbySuggestions(Activity a) throws Exception {
        shadowOf(a).clickMenuItem(R.id.rating_fav);
        idle();
        ListView names = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.fav_list_dialog);
        await(() -> names.getAdapter().getCount() > 2);
        return items(names);
    }

    /**
     * Sends the broadcast the proximity alert would send, with the task row id, its movement and
     * the entering flag, and then runs the receiver.
     */
    void proximity(long id, int movement, boolean entering) {
        app.sendBroadcast(new Intent("memorit.locationtask.ALARM_TRIGGERED").putExtra("task_row_id", id)
                .putExtra("task_movement", movement).putExtra(LocationManager.KEY_PROXIMITY_ENTERING, entering));
        idle();
    }

    // ---- helpers

    static Address address(String line, double lat, double lng) {
        Address a = new Address(Locale.US);
        a.setAddressLine(0, line);
        a.setAddressLine(1, "Stockholm");
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    static void logIn() {
        // The token expires 3,600,000 ms (one hour) after now.
        AccessToken.setCurrentAccessToken(new AccessToken("token", "100001000000001",
                new Date(System.currentTimeMillis() + 3_600_000L)));
    }

    DbApi db() {
        return DbApi.getInstance(app);
    }

    /** A reminder at SHOP, stored and activated as the map screen does it. */
    long addReminder(int movement, String description) {
        // The row id starts at 0 and is replaced by the id addTask returns before activation, so
        // the fence is registered under the stored id.
        LocationTask task = new LocationTask(0, "59.334, 18.062", description, "Shop", "Shop", movement);
        task.setRowId(db().addTask(task));
        // Registers a geofence, or a proximity alert when Play services are missing.
        task.activateTask(app);
        idle();
        return task.getRowId();
    }

    LocationTriggerMapActivity open(Intent intent) {
        // setup() runs create, start and resume; the idle lets the first reverse-geocode result
        // reach the marker.
        LocationTriggerMapActivity a = Robolectric.buildActivity(LocationTriggerMapActivity.class, intent).setup().get();
        idle();
        return a;
    }

    static GoogleMap map(Activity a) {
        return ((MapFragment) a.getFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    static void search(Activity a, String query) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery(query, false);
    }

    static List<Object> items(ListView list) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(list.getAdapter().getItem(i));
        return items;
    }

    /** A fix on the device's location providers (those the Play services location client reads). */
    static void moveTo(LatLng place) {
        // Uses the location client's own context, so the fix reaches the LocationManager that the
        // client reads.
        LocationManager lm = (LocationManager) LocationHelper.getLocationClient().getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(place.latitude);
        fix.setLongitude(place.longitude);
        fix.setTime(System.currentTimeMillis());
        // Time and elapsed-realtime stamps make the fix current, not stale.
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        // The provider must be enabled before the fix is simulated.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        idle();
    }

    static void start(Class<? extends Service> service, Intent intent) {
        // Creates the service and delivers one start with flags 0 and start id 1, as a normal
        // startService call would.
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
        idle();
    }

    /** Runs an IntentService's work for the intent, as its worker thread would. */
    static void handle(Intent intent) {
        // Fails at once if the started service is not the handler service, instead of running the
        // wrong work.
        assertEquals(GeofenceActionHandlerService.class.getName(), intent.getComponent().getClassName());
        GeofenceActionHandlerService service = Robolectric.buildService(GeofenceActionHandlerService.class, intent).create().get();
        // onHandleIntent is protected, so it is called by reflection, on the test thread instead
        // of a worker thread.
        ReflectionHelpers.callInstanceMethod(service, "onHandleIntent", ClassParameter.from(Intent.class, intent));
    }

    static void idle() {
        // Advances the main looper's clock by three seconds, running every task that falls due in
        // that time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds, idling the main looper each round so
        // results posted from background threads are delivered.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }
}
