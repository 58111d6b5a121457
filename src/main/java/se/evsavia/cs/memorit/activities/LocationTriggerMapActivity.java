/*
 * Lets the user pick a place on a Google map and save it as a task that fires on arriving at or
 * leaving that place, either as a new task or by editing a stored one. onCreate reads the intent
 * extras, fills the form from a stored task when a row id is given, then sets up the address
 * adapter, the map, the location client connection and the favorites list. Map, search and
 * favorite selections reach showAddress and placeMarker, which keep one current marker in
 * mCurrentMarker and the address to save in addressText. The options menu offers address search, a
 * favorites list, adding or removing a favorite, and save, which validates the form and then
 * either inserts or updates the task through DbApi and activates it. Static helpers let code
 * holding an activity reference read and change its private state.
 */
package se.evsavia.cs.memorit.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.adapters.AddressAutoCompleteAdapter;
import se.evsavia.cs.memorit.adapters.FavoriteListAdapter;
import se.evsavia.cs.memorit.adapters.SuggestionListAdapter;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.FavoritePlace;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.MarkerPlace;
import se.evsavia.cs.memorit.data.Place;
import se.evsavia.cs.memorit.data.PlaceAddress;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;

import unnamed.CancelFavoriteListener;
import unnamed.DialogShowListener;
import unnamed.FavoritePlaceListHolder;
import unnamed.FavoritePlaceDeleteListener;
import unnamed.CancelDialogListener;
import unnamed.AddressLookupListener;
import unnamed.MapLongClickListener;
import unnamed.MapClickListener;
import unnamed.SearchQueryListener;
import unnamed.DismissDialogListener;
import unnamed.FavoriteItemClickListener;
import unnamed.SuggestionClickListener;
import unnamed.DialogButtonTextWatcher;
import unnamed.MapConnectionCallbacks;
import unnamed.LocationTriggerNameListener;

public class LocationTriggerMapActivity extends BaseActivity implements SearchView.OnSuggestionListener, OnMarkerClickListener {

    /**
     * Found in initWidgets and handed to the address adapter in initAddressAdapter, so initWidgets
     * must run first.
     */
    private ProgressBar progressBar;

    /**
     * Throws when Play Services reports anything but success (a non-zero result). Every failure is
     * rethrown with a message the user can read. It must run after setContentView because it looks
     * up the map fragment in the layout.
     */
    private void initMap() throws Exception {
        XLog.d(TAG, "initMap");
        try {
            if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) != 0) {
                throw new Exception(getString(R.string.TIPS_google_maps_text));
            }
            // Loading map
            if (map == null) {
                map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
            }
            // A fresh list is created on each call, and placeMarker does nothing until this list
            // exists.
            markerPlaces = new ArrayList<MarkerPlace>();
            map.setMyLocationEnabled(true);
            XLog.d(TAG, "mMap.setMyLocationEnabled = true");
            map.setOnMapLongClickListener(new MapLongClickListener(LocationTriggerMapActivity.this));
            map.setOnMapClickListener(new MapClickListener(LocationTriggerMapActivity.this));
            map.setOnMarkerClickListener(this);

        } catch (Exception ex) {
            XLog.d(TAG, "Error while initializing Google Maps: " + ex.getMessage());
            // A missing Play Services install is rethrown with the tips text. Any other failure,
            // including one whose message is null, gets the generic failed_to_init_map text,
            // because equals returns false for null.
            String message = getString(R.string.TIPS_google_maps_text).equals(ex.getMessage()) ?
                getString(R.string.TIPS_google_maps_text) : getString(R.string.MAPPOI_failed_to_init_map);
            throw new Exception(message);
        }
    }

    /**
     * Dismissed by GetAddress.onPostExecute once pendingRequests drops to zero or below, but only
     * while it is showing.
     */
    ProgressDialog progressDialog;

    /**
     * Ids of markers drawn for favorites. When the selection moves away from a marker whose id is
     * in this list, placeMarker gives it back the favorite icon and keeps it on the map instead of
     * removing it.
     */
    private List<String> favoriteMarkerIds = new ArrayList<>();

    /**
     * The address stored with the task. save and edit treat the searching and
     * failed_to_get_address strings as empty, and they refuse to save when the value is empty.
     */
    private String addressText = "";

    /**
     * The single selected marker, or null until one is placed. validate requires it, and
     * onPrepareOptionsPanel bases the favorite star on its position.
     */
    public Marker mCurrentMarker;

    /**
     * Gets one entry for every placeMarker call and is never trimmed. showAddress only reads the
     * Place of the first entry.
     */
    private ArrayList<MarkerPlace> markerPlaces;

    private GoogleMap map;

    /**
     * Set only from a stored task in onCreate and read through getSelectedLatLng.
     */
    private LatLng selectedLatLng = null;

    /**
     * Recomputed in onPrepareOptionsPanel. The rating_fav item uses it to choose between removing
     * and adding a favorite.
     */
    private boolean isFavorite;

    /**
     * Filled by loadFavorites. It must be non-null before isFavoriteMarker or showFavoriteMarkers
     * loop over it.
     */
    private List<FavoritePlace> favoritePlaces;

    /**
     * Set in onPrepareOptionsPanel from a database lookup at the current marker's position, or
     * through setSelectedFavorite. It is null when no favorite matches.
     */
    private FavoritePlace selectedFavorite;

    /**
     * Stays true unless the task_editor_type extra equals EDIT_TASK. It chooses between save and
     * edit when the menu save item is pressed.
     */
    private boolean isNewTask = true;

    /**
     * Zero means no stored task was loaded. Otherwise edit updates this row.
     */
    private long taskRowId;

    private RadioButton arriveButton;

    private RadioButton leaveButton;

    /**
     * Counts address lookups still in flight. It is created in onCreate and counted down in
     * GetAddress.onPostExecute, which closes the progress dialog when the count reaches zero.
     */
    AtomicInteger pendingRequests;

    /**
     * The one callbacks object currently registered with the location client, kept so it can be
     * unregistered on reconnect and in onDestroy.
     */
    private MapConnectionCallbacks connectionCallbacks;

    /**
     * The static methods from here down to showFavoriteMarkers take the activity as a parameter,
     * read or assign its private fields, or forward to its private methods of the same name.
     */
    public static LatLng getSelectedLatLng(LocationTriggerMapActivity activity) {
        return activity.selectedLatLng;
    }

    public static String setAddressText(LocationTriggerMapActivity activity, String addressText) {
        activity.addressText = addressText;
        return addressText;
    }

    public static List<String> setFavoriteMarkerIds(LocationTriggerMapActivity activity, List<String> favoriteMarkerIds) {
        activity.favoriteMarkerIds = favoriteMarkerIds;
        return favoriteMarkerIds;
    }

    /**
     * Returns the static adapter that initAddressAdapter replaces on every onCreate. It is null
     * before the first onCreate.
     */
    public static AddressAutoCompleteAdapter getAddressAdapter() {
        return addressAdapter;
    }

    public static FavoritePlace setSelectedFavorite(LocationTriggerMapActivity activity, FavoritePlace selectedFavorite) {
        activity.selectedFavorite = selectedFavorite;
        return selectedFavorite;
    }

    public static void moveCamera(LocationTriggerMapActivity activity, LatLng latLng) {
        activity.moveCamera(latLng);
    }

    public static void showAddress(LocationTriggerMapActivity activity, LatLng latLng, String address) {
        activity.showAddress(latLng, address);
    }

    public static void placeMarker(LocationTriggerMapActivity activity, MarkerOptions newMarker, Place place, boolean show) {
        activity.placeMarker(newMarker, place, show);
    }

    public static GoogleMap getMap(LocationTriggerMapActivity activity) {
        return activity.map;
    }

    public static List<String> getFavoriteMarkerIds(LocationTriggerMapActivity activity) {
        return activity.favoriteMarkerIds;
    }

    public static CoordinatorLayout getCoordinatorLayout(LocationTriggerMapActivity activity) {
        return activity.coordinatorLayout;
    }

    public static FavoritePlace getSelectedFavorite(LocationTriggerMapActivity activity) {
        return activity.selectedFavorite;
    }

    public static void loadFavorites(LocationTriggerMapActivity activity) {
        activity.loadFavorites();
    }

    /**
     * Unlike the private overload, this one looks up the address of any coordinate, not just a
     * marker's position, and hands the result to an AddressLookupListener bound to the activity.
     */
    public static void lookupAddress(LocationTriggerMapActivity activity, LatLng latLng) {
        LocationHelper.getAddressOfLocation(activity.getApplicationContext(), latLng,
            new AddressLookupListener(activity));
    }

    /**
     * Redraws the map with a marker for every favorite place and reconnects the location client.
     */
    public static void showFavoriteMarkers(LocationTriggerMapActivity activity) {
        // clear() removes every marker, including the one mCurrentMarker still refers to, before
        // the favorites are drawn again with the favorite icon.
        activity.map.clear();
        for (FavoritePlace place : activity.favoritePlaces) {
            activity.map.addMarker(new MarkerOptions()
                .position(new LatLng(place.getLat(), place.getLng()))
                .title(place.getName())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_favorite)));
        }
        // Reconnecting first replaces the registered callbacks object, so repeated calls keep only
        // one registration.
        activity.connectLocationClient();
    }

    private AppCompatEditText descriptionInput;

    private CoordinatorLayout coordinatorLayout;

    public static final String SELECTED_COORDINATES = "selected_coordinates";

    public static final String SELECTED_COORDINATES_ADDRESS = "selected_coordinates_address";

    public static final String KEY_START_COORDINATE = "start_coordinates";

    /**
     * Shared by the activity, the search view's suggestions and GetAddress, which reaches it
     * through getAddressAdapter.
     */
    private static AddressAutoCompleteAdapter addressAdapter;

    /**
     * Turns a typed address into coordinates. doInBackground queries the adapter off the UI
     * thread. onPostExecute runs on the UI thread, shows and centres the first match or shows a
     * no_results snackbar, and then counts down pendingRequests.
     */
    public static class GetAddress extends AsyncTask<String, Void, ArrayList<PlaceAddress>> {

        final LocationTriggerMapActivity locationTriggerMapActivity;

        public GetAddress(LocationTriggerMapActivity locationTriggerMapActivity) {
            this.locationTriggerMapActivity = locationTriggerMapActivity;
        }

        @Override
        protected ArrayList<PlaceAddress> doInBackground(String... params) {
            // The first parameter is the address text, so execute must be given at least one
            // argument.
            String addr = params[0];
            AddressAutoCompleteAdapter adapter = LocationTriggerMapActivity.getAddressAdapter();
            ArrayList<PlaceAddress> res = adapter.getListAddress(addr);
            res.size();
            return res;
        }

        @Override
        protected void onPostExecute(ArrayList<PlaceAddress> result) {
            XLog.d(TAG, "Got Address...");
            // A null or empty result both lead to the no_results snackbar. Any non-empty result
            // uses only index 0.
            if (result != null && result.size() > 0) {
                // get the first one (most likely match)
                PlaceAddress data = result.get(0);

                LatLng latLng = new LatLng(data.getLatitude(), data.getLongitude());
                // showAddress places the marker titled with the address text, and moveCamera then
                // animates to it.
                showAddress(locationTriggerMapActivity, latLng, data.toString());
                moveCamera(locationTriggerMapActivity, latLng);
            } else {
                AppUtil.showSnackbar(getCoordinatorLayout(locationTriggerMapActivity), R.string.no_results);
            }

            // as soon as all requests are completed we can dismiss the dialog
            if (locationTriggerMapActivity.pendingRequests != null && locationTriggerMapActivity.pendingRequests.decrementAndGet() <= 0) {
                // check if the progress dialog was shown
                if (locationTriggerMapActivity.progressDialog != null && locationTriggerMapActivity.progressDialog.isShowing()) {
                    // Example: with two lookups in flight, the first result moves the count from 2
                    // to 1 and leaves the dialog up. The second moves it from 1 to 0 and closes
                    // it. A count already at 0 goes to -1, which still passes the <= 0 test.
                    locationTriggerMapActivity.progressDialog.dismiss();
                }
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Returns "" for null or zero-length input and the input unchanged otherwise. Whitespace is
     * not trimmed, so " " comes back as " ".
     */
    private static String emptyIfBlank(String selectedAutoCompleteTextViewValue) {
        String addressSelected = "";
        try {
            addressSelected = selectedAutoCompleteTextViewValue;
            if (TextUtils.isEmpty(addressSelected)) {
                addressSelected = "";
            }
        } catch (NumberFormatException e) {
            XLog.e(TAG, "prepareDisplayTriggerText Error :" + e.getMessage() + e.toString());
            addressSelected = "";
        }
        return addressSelected;
    }

    /**
     * The order matters: the layout must be set before initWidgets and initMap look up views. The
     * widgets must exist before a stored task fills them. The adapter is built before the map. Any
     * exception ends the activity with RESULT_CODE_EXCEPTION and a generic message in the
     * exception_msg extra.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.location_trigger_map_activity);
            XLog.d(TAG, "onCreate");

            initWidgets();

            Bundle extra = getIntent().getExtras();
            if (extra != null) {
                // A missing extra counts as NEW_TASK. Only EDIT_TASK switches the activity to
                // editing.
                Byte editorType = extra.getByte("task_editor_type", ConstValues.NEW_TASK);
                isNewTask = editorType.byteValue() != ConstValues.EDIT_TASK;
                taskRowId = extra.getLong("task_row_id", 0L);
                // A row id of zero skips loading. The cast assumes the stored row is a location
                // task.
                if (taskRowId != 0L) {
                    LocationTask locationTask = (LocationTask) DbApi.getInstance(MemoritApp.getContext())
                        .getTaskByRowId(taskRowId);
                    // Any stored movement other than ARRIVE_LOCATION checks the leave button.
                    if (locationTask.getMovement() == ConstValues.ARRIVE_LOCATION) {
                        arriveButton.setChecked(true);
                    } else {
                        leaveButton.setChecked(true);
                    }

                    descriptionInput.setText(locationTask.getDescription());
                    selectedLatLng = MemoritUtils.convertStringCoordinateToLatLng(locationTask.getLocationForAlert());
                    // A stored address equal to the selected_place string is cleared, so saving
                    // asks for a place until a real address is set.
                    if (getString(R.string.selected_place).equals(locationTask.getAddressLocationForAlert())) {
                        addressText = "";
                    } else {
                        addressText = locationTask.getAddressLocationForAlert();
                    }
                }

            }
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) ab.setDisplayHomeAsUpEnabled(true);
            setActionBarTitle(R.string.ADD_ALARM_places_alarm_type);

            // Created before initMap and before any search can start a GetAddress.
            pendingRequests = new AtomicInteger();
            initAddressAdapter();
            initMap();

            connectLocationClient();
            // Favorites must be loaded before a marker click reaches isFavoriteMarker.
            loadFavorites();

        } catch (Exception ex) {
            Intent data = new Intent();
            data.putExtra("exception_msg", getString(R.string.MAPPOI_failed_to_init_map));
            setResult(RESULT_CODE_EXCEPTION, data);
            finish();
        }
    }

    /**
     * Returning false leaves highlight handling to the SearchView.
     */
    @Override
    public boolean onSuggestionSelect(int position) {
        return false;
    }

    /**
     * The position indexes addressAdapter. It returns true only when the marker and camera were
     * updated. Any exception is swallowed and reported as false, which leaves the SearchView's
     * default handling in place.
     */
    @Override
    public boolean onSuggestionClick(int position) {
        boolean result = false;
        try {
            MemoritUtils.hideKeyboard(getCurrentFocus());

            PlaceAddress fp = addressAdapter.getItem(position);
            LatLng latLng = new LatLng(fp.getLatitude(), fp.getLongitude());

            showAddress(latLng, fp.toString());
            moveCamera(latLng);
            result = true;
        } catch (Exception e) {
            //ignore
        }
        return result;
    }

    /**
     * Each call replaces the previously registered MapConnectionCallbacks instance before connecting.
     */
    private void connectLocationClient() {
        // Unregistering the old instance first stops callbacks from piling up on the client when
        // this runs more than once.
        if (connectionCallbacks != null) {
            LocationHelper.getLocationClient().unregisterConnectionCallbacks(connectionCallbacks);
        }
        connectionCallbacks = new MapConnectionCallbacks(LocationTriggerMapActivity.this);
        LocationHelper.getLocationClient().registerConnectionCallbacks(connectionCallbacks);
        LocationHelper.getLocationClient().connect();
    }

    /**
     * Drops this activity's callbacks from the location client before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (connectionCallbacks != null) {
            LocationHelper.getLocationClient().unregisterConnectionCallbacks(connectionCallbacks);
            connectionCallbacks = null;
        }
        super.onDestroy();
    }

    /**
     * Must run after setContentView, since every lookup is by id in the loaded layout.
     */
    private void initWidgets() {
        XLog.d(TAG, "initWidgets");

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        arriveButton = (RadioButton) findViewById(R.id.rb_arrive);
        leaveButton = (RadioButton) findViewById(R.id.rb_leave);
        descriptionInput = (AppCompatEditText) findViewById(R.id.description);

    }

    /**
     * Replaces the static adapter on each creation. It needs progressBar, so it must come after
     * initWidgets.
     */
    private void initAddressAdapter() {
        addressAdapter = new AddressAutoCompleteAdapter(LocationTriggerMapActivity.this, R.layout.address_list_item, progressBar);
    }

    /**
     * Animates to the point at zoom 15 (DEFAULT_ZOOM) over 500 ms, with no completion callback.
     */
    private void moveCamera(LatLng latlng) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_ZOOM), 500, null);
    }

    /**
     * Looks up the address at the marker's position. The result goes to an AddressLookupListener
     * bound to this activity.
     */
    private void lookupAddress(MarkerPlace markerPlace) {
        Marker marker = markerPlace.getMarker();

        XLog.d(TAG, "marker.getPosition()" + marker.getPosition().toString());

        LocationHelper.getAddressOfLocation(getApplicationContext(), marker.getPosition(),
            new AddressLookupListener(LocationTriggerMapActivity.this));
    }

    /**
     * Keeps a single selected marker. The previous one either gets its favorite icon back or is
     * removed. The new marker is added and recorded in markerPlaces. An address lookup starts when
     * the place has no address, or when its address is the searching text, the
     * place_set_succesfully text or "". addressText takes the place's address whenever it is
     * non-null, even a placeholder.
     */
    private void placeMarker(MarkerOptions newMarker, Place place, boolean show) {
        // markerPlaces is null until initMap runs. Before that the call is only logged.
        if (markerPlaces != null) {
            if (mCurrentMarker != null) {
                if (favoriteMarkerIds != null && favoriteMarkerIds.contains(mCurrentMarker.getId())) {
                    mCurrentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_favorite));

                } else {
                    mCurrentMarker.remove();
                }
            }
            mCurrentMarker = map.addMarker(newMarker);
            MarkerPlace m = new MarkerPlace(place, mCurrentMarker);
            m.setShow(show);
            markerPlaces.add(m);

            if (place != null && place.getAddress() != null) {
                if (place.getAddress().equals(getString(R.string.searching)) ||
                    place.getAddress().equals(getString(R.string.place_set_succesfully)) ||
                    place.getAddress().equals("")) {
                    lookupAddress(m);
                }
                addressText = place.getAddress();

            } else {
                lookupAddress(m);
            }

            if (mCurrentMarker.isVisible()) {
                mCurrentMarker.showInfoWindow();
            }
            // Makes onPrepareOptionsPanel run again, so the star items reflect the new marker.
            invalidateOptionsMenu();

        } else {
            XLog.d(TAG, "placeMarker(newMarker) newMarker == null");
        }
    }

    /**
     * When markers exist, it reuses and changes the Place of the first recorded marker, so the new
     * MarkerPlace shares that object. If that place's address is exactly the address label string,
     * nothing happens. Example: with no markers and a null address, a new Place with a null
     * address goes to placeMarker, which starts a lookup. With markers and a null address, the
     * address is set to "", which also starts a lookup.
     */
    private void showAddress(LatLng latLng, String address) {
        if (markerPlaces.size() > 0) {
            Place place = markerPlaces.get(0).getPlace();

            boolean placeReset;
            if (place == null) {
                place = new Place();
                placeReset = false;

            } else {
                if (place.getAddress() == null ||
                    !place.getAddress().equals(getString(R.string.address))) {
                    placeReset = false;

                } else {
                    placeReset = true;
                }
            }

            if (!placeReset) {
                if (address != null) {
                    place.setAddress(address);
                } else {
                    place.setAddress("");
                }
                // Coordinates are stored as strings, for example 59.3 becomes "59.3".
                place.setLatitude(String.valueOf(latLng.latitude));
                place.setLongitude(String.valueOf(latLng.longitude));

                // The address label title is always replaced by the address or the searching text
                // just below.
                MarkerOptions m = new MarkerOptions()
                    .position(latLng)
                    .title(getString(R.string.address))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker));

                if (address != null) {
                    m.title(address);
                } else {
                    m.title(getString(R.string.searching));
                }
                placeMarker(m, place, false);
            }
        } else {
            Place place = new Place();
            if (address != null) {
                place.setAddress(address);
            }

            MarkerOptions m = new MarkerOptions()
                .position(latLng)
                .title(getString(R.string.address))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker));

            if (address != null) {
                m.title(address);
            } else {
                m.title(getString(R.string.searching));
            }
            placeMarker(m, place, false);
        }
    }

    /**
     * Selection only changes when the clicked marker differs from the current one and sits at a
     * favorite's position. The clicked favorite gets the normal marker icon, and the old marker
     * gets the favorite icon back or is removed. A click on any other marker only refreshes the
     * menu. Returning false keeps the map's default click behaviour of centring the marker and
     * showing its info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        MemoritUtils.hideKeyboard(getCurrentFocus());
        if (mCurrentMarker != null && !mCurrentMarker.equals(marker)) {
            if (isFavoriteMarker(marker)) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker));
                if (isFavoriteMarker(mCurrentMarker)) {
                    mCurrentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_favorite));
                } else {
                    mCurrentMarker.remove();
                }

                mCurrentMarker = marker;
                // For a favorite drawn by showFavoriteMarkers, the title is the favorite's name,
                // which then becomes the address to save.
                addressText = mCurrentMarker.getTitle();
            }
            invalidateOptionsMenu();
        }
        return false;
    }

    /**
     * Matches only exact double equality of latitude and longitude against every loaded favorite.
     * A position that differs by any amount counts as not a favorite.
     */
    private boolean isFavoriteMarker(Marker marker) {
        boolean result = false;
        LatLng target = marker.getPosition();
        for (FavoritePlace fp : favoritePlaces) {
            if (fp.getLat() == target.latitude && fp.getLng() == target.longitude) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Creates the options menu with the address search view.
     *
     * @param menu the menu to inflate into
     * @return true
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The search item's action view must be a SearchView. Its suggestions come from
        // addressAdapter, so initAddressAdapter must have run. Typed queries go to a
        // SearchQueryListener.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.fav_menu, menu);

        // Get the searchView
        SearchView searchView =
            (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));

        searchView.setQueryHint(getString(R.string.MAP_type_the_address));
        searchView.setSuggestionsAdapter(addressAdapter);
        searchView.setOnSuggestionListener(this);

        searchView.setOnQueryTextListener(new SearchQueryListener(LocationTriggerMapActivity.this));

        return true;

    }

    /**
     * Runs a database lookup every time the menu is prepared while a marker is selected. Without a
     * marker, isFavorite and selectedFavorite keep their previous values.
     */
    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        if (mCurrentMarker != null) {
            MenuItem fav = menu.findItem(R.id.fav_menu);

            selectedFavorite =
                DbApi.getInstance(MemoritApp.getContext())
                    .getFavoritePlace(mCurrentMarker.getPosition().latitude, mCurrentMarker
                        .getPosition().longitude);
            isFavorite = selectedFavorite != null ? true : false;

            // A favorite shows a filled star and a remove action. Any other place shows an
            // outlined star and an add action.
            int iconRes = isFavorite ? R.drawable.ic_star : R.drawable.ic_star_border_white;
            fav.setIcon(iconRes);

            MenuItem rate = menu.findItem(R.id.rating_fav);
            int rateRes =
                isFavorite ? R.drawable.ic_star_delete_white : R.drawable.ic_star_add_white;
            int rateTitleRes = isFavorite ? R.string.FAV_remove : R.string.FAV_add;

            rate.setIcon(rateRes);
            rate.setTitle(getResources().getString(rateTitleRes));

        }
        return super.onPrepareOptionsPanel(view, menu);
    }

    /**
     * Handles the favorites list, adding or removing a favorite, and save. Every path ends by
     * returning the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String message;

        int itemId = item.getItemId();
        if (itemId == R.id.show_fav) {
            // Uses the list from the last loadFavorites call, not a fresh query.
            List<FavoritePlace> list = favoritePlaces;
            if (list != null && !list.isEmpty()) {
                final AlertDialog dialog = new AlertDialog.Builder(LocationTriggerMapActivity.this).create();
                dialog.setTitle(R.string.FAV_list_title);
                View viewLayout = View.inflate(LocationTriggerMapActivity.this, R.layout.custom_fav_list_dialog, null);
                ListView listView = (ListView) viewLayout.findViewById(R.id.fav_list_dialog);
                final FavoriteListAdapter favoriteListAdapter = new FavoriteListAdapter();
                favoriteListAdapter.setNewList(list);
                listView.setAdapter(favoriteListAdapter);

                listView.setOnItemClickListener(new FavoriteItemClickListener(LocationTriggerMapActivity.this, favoriteListAdapter, dialog));

                dialog.setView(viewLayout);
                dialog.show();
            } else {
                AppUtil.showSnackbar(coordinatorLayout, R.string.FAV_TOAST_no_favorites_yet);
            }

        } else if (itemId == R.id.rating_fav) {
            // isFavorite comes from the last menu preparation, so the star state decides whether
            // this removes or adds.
            if (isFavorite) {
                final AlertDialog dialog = new AlertDialog.Builder(LocationTriggerMapActivity.this).create();
                dialog.setTitle(R.string.FAV_rem_title);
                dialog.setMessage(getString(R.string.FAV_rem_content));
                dialog.setCanceledOnTouchOutside(true);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new FavoritePlaceDeleteListener(LocationTriggerMapActivity.this));

                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new CancelDialogListener(LocationTriggerMapActivity.this));
                dialog.show();
            } else if (mCurrentMarker != null && mCurrentMarker.getPosition() != null) {
                final AlertDialog dialog = new AlertDialog.Builder(LocationTriggerMapActivity.this).create();
                dialog.setTitle(R.string.FAV_add_list_title);
                dialog.setCanceledOnTouchOutside(true);
                View viewLayout = View.inflate(LocationTriggerMapActivity.this, R.layout.add_fav_list_dialog, null);
                ListView listView = (ListView) viewLayout.findViewById(R.id.fav_list_dialog);
                final SuggestionListAdapter listAdapter = new SuggestionListAdapter();
                ProgressBar loadingView = (ProgressBar) viewLayout.findViewById(R.id.fav_loading);
                final EditText editText = (EditText) viewLayout.findViewById(R.id.et_add_fav);

                listView.setAdapter(listAdapter);

                listView.setOnItemClickListener(new SuggestionClickListener(LocationTriggerMapActivity.this, editText, listAdapter));

                editText.addTextChangedListener(new DialogButtonTextWatcher(LocationTriggerMapActivity.this, dialog));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                    new LocationTriggerNameListener(LocationTriggerMapActivity.this, editText));
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                    new CancelFavoriteListener(LocationTriggerMapActivity.this));

                dialog.setOnShowListener(new DialogShowListener(LocationTriggerMapActivity.this));

                FacebookHelper.getNearbyPlaces(mCurrentMarker.getPosition().latitude, mCurrentMarker.getPosition().longitude,
                    new FavoritePlaceListHolder(LocationTriggerMapActivity.this,
                        LocationTriggerMapActivity.this, loadingView,
                        listAdapter));
                dialog.setView(viewLayout);
                dialog.show();
            } else {
                AppUtil.showSnackbar(coordinatorLayout, R.string.MAPPOI_select_place_first);
            }

            // Refreshes the star items after the dialog opens, because the favorite state may
            // change.
            invalidateOptionsMenu();

        } else if (itemId == R.id.menu_save) {

            // An empty message means every required field is present.
            message = validate();

            if (!TextUtils.isEmpty(message)) {
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setTitle(R.string.ADDEDIT_please_enter);
                dialog.setMessage(message);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DismissDialogListener(LocationTriggerMapActivity.this));
                dialog.show();
            } else {
                MemoritUtils.hideKeyboard(getCurrentFocus());

                Task task = null;
                // The activity closes with RESULT_OK only when a task came back and it is not
                // already finishing.
                if (isNewTask) {
                    task = this.save();
                    // A null task means nothing was saved, and the activity stays open.
                    if (task != null) {
                        LoggingUtils.logReminderActivities(this, "Created", task);
                        if (!isFinishing()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                } else {
                    task = this.edit(taskRowId);
                    if (task != null) {
                        LoggingUtils.logReminderActivities(this, "Edited", task);
                        if (!isFinishing()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }

            }

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Joins the prompts for the missing fields with no separator. Example: a blank description and
     * no marker gives the description prompt directly followed by the location prompt.
     */
    public String validate() {
        String message = "";
        if (descriptionInput.getText() == null ||
            TextUtils.isEmpty(descriptionInput.getText().toString().trim())) {
            message += getString(R.string.ADDEDIT_task_description);
        }

        if (!arriveButton.isChecked() && !leaveButton.isChecked()) {
            message += getString(R.string.ADDEDIT_movement);
        }

        if (mCurrentMarker == null) {
            XLog.d(TAG, "checkValidInputs mCoordinates == null");
            message += getString(R.string.ADDEDIT_location_trigger);
        }
        return message;
    }

    /**
     * Returns null, and the activity stays open, when the address is empty, when the insert id is
     * negative, or when any exception is caught. Otherwise the inserted task gets its row id and
     * is activated.
     */
    public Task save() {
        MemoritUtils.hideKeyboard(getCurrentFocus());

        LocationTask addTask = null;
        try {

            if (getString(R.string.searching).equals(addressText) ||
                getString(R.string.ADDEDIT_failed_to_get_address).equals(addressText)) {
                addressText = "";

            }
            if ("".equals(addressText)) {
                AppUtil.showSnackbar(coordinatorLayout, R.string.MAPPOI_select_place_first);
            } else {
                // validate has already required mCurrentMarker, so its position is available.
                // Because addressText is non-empty here, emptyIfBlank returns it unchanged and
                // both address arguments are equal.
                addTask = new LocationTask(0L,
                    MemoritUtils.convertDoubleArrayCoordinateToString(mCurrentMarker.getPosition()),
                    descriptionInput.getText().toString().trim(),
                    emptyIfBlank(addressText), addressText,
                    getMovementType());

                XLog.d(TAG, "getLastAddress() : " + addressText);
                long insertId = DbApi.getInstance(MemoritApp.getContext()).addTask(addTask);
                if (insertId >= 0) {
                    addTask.setRowId(insertId);
                    addTask.activateTask(MemoritApp.getContext());
                } else {
                    addTask = null;
                }
            }
        } catch (Exception ex) {
            XLog.e(TAG, "Error:" + ex.toString());
            addTask = null;
        }
        return addTask;
    }

    /**
     * Returns -1 when neither button is checked, a state that validate rejects before any save.
     */
    private int getMovementType() {
        int movement = -1;
        if (arriveButton.isChecked()) {
            movement = ConstValues.ARRIVE_LOCATION;

        } else if (leaveButton.isChecked()) {
            movement = ConstValues.LEAVE_LOCATION;
        }
        return movement;
    }

    /**
     * Rebuilds the task under its existing row id. It runs cleanUp on it, updates the row and
     * activates it again, in that order. It returns null only for an empty address, and it catches
     * no exceptions.
     */
    public Task edit(long taskRowId) {
        LocationTask addTask = null;

        if (getString(R.string.searching).equals(addressText) ||
            getString(R.string.ADDEDIT_failed_to_get_address).equals(addressText)) {
            addressText = "";
        }
        if ("".equals(addressText)) {
            AppUtil.showSnackbar(coordinatorLayout, R.string.MAPPOI_select_place_first);

        } else {
            // Strips one leading "(" and one trailing ")". For example, "(Main St)" becomes "Main
            // St".
            String address = addressText.replaceAll("^[(]", "");
            address = address.replaceAll("[)]$", "");

            addTask = new LocationTask(taskRowId,
                MemoritUtils.convertDoubleArrayCoordinateToString(mCurrentMarker.getPosition()),
                descriptionInput.getText().toString().trim(),
                emptyIfBlank(address),
                address,
                getMovementType());
            addTask.cleanUp(MemoritApp.getContext());
            DbApi.getInstance(MemoritApp.getContext()).updateTask(addTask);
            addTask.activateTask(MemoritApp.getContext());
        }
        return addTask;
    }

    /**
     * Replaces the in-memory list with every favorite stored in the database.
     */
    private void loadFavorites() {
        favoritePlaces = DbApi.getInstance(MemoritApp.getContext()).getAllFavoritePlaces();

    }

    private static final String TAG = "LocationTriggerMapActivity";

    /**
     * The zoom level moveCamera uses.
     */
    private static final int DEFAULT_ZOOM = 15;

    public static final String KEY_IS_EDITING_EXISTING = "is_editing_existing";

    /**
     * The result code used when onCreate fails, sent together with the exception_msg extra.
     */
    public static final int RESULT_CODE_EXCEPTION = 1005;
}
