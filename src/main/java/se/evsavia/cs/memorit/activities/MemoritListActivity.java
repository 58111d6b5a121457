/*
 * Shows the user's reminders in a list and is where they are created, edited, shared and deleted.
 * onCreate builds the drawer, the floating add buttons and the RecyclerView, loads tasks from
 * DbApi, and fills the drawer header from cached and freshly fetched Facebook profile data.
 * onResume reloads the tasks and listens for update broadcasts until onPause. Add and edit flows
 * run through startActivityForResult with two request codes, which onActivityResult maps to
 * snackbars. A long click starts a contextual action mode whose selection lives in the adapter,
 * and list changes are pushed to a wearable through a GoogleApiClient that is connected between
 * onStart and onStop.
 */
package se.evsavia.cs.memorit.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.squareup.picasso.Picasso;

import java.util.List;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.MemoritApp.TrackerName;
import se.evsavia.cs.memorit.adapters.RecyclerViewAdapter;
import se.evsavia.cs.memorit.adapters.RecyclerViewAdapter.OnItemClickListener;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.GCMUtils;
import se.evsavia.cs.memorit.baselayer.GooglePlayUtils;
import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.WearableHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memorit.util.CircleTransform;
import se.evsavia.cs.memorit.widget.DividerItemDecoration;
import se.evsavia.cs.memorit.widget.MemoritFriendPickerDialog;
import se.evsavia.cs.memorit.widget.SharedAlarmsDialog;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.ProximatesApi;
import se.evsavia.cs.proximates.ProximatesApi.ScanMode;

import unnamed.AppSettingsClickListener;
import unnamed.BluetoothEnableClickListener;
import unnamed.DataSendResultCallback;
import unnamed.FacebookLoginClickListener;
import unnamed.FacebookProfileCallback;
import unnamed.FriendsSelectedListener;
import unnamed.ListDataObserver;
import unnamed.LocationSettingsClickListener;
import unnamed.LocationSourceClickListener;
import unnamed.ListRegistrationTask;
import unnamed.SettingsClickListener;
import unnamed.TaskRefreshClickListener;
import unnamed.TasksUpdateReceiver;
import unnamed.WearConnectionCallbacks;

/**
 * The activity is the action-mode callback, the click listener of the three floating buttons and
 * the item-click listener of the adapter, so every list and button event comes back to its own
 * methods.
 */
public class MemoritListActivity extends BaseActivity implements ActionMode.Callback, View.OnClickListener,
		OnItemClickListener {

	private static final String TAG = MemoritListActivity.class.getSimpleName();
	/**
	 * Every add and edit launch passes one of these request codes, and onActivityResult matches on
	 * them to choose the "created" or "edited" snackbar.
	 */
	private static final int ADD_TASK_REQUEST_CODE = 1001;
	private static final int EDIT_TASK_REQUEST_CODE = 1002;

	/**
	 * Set at the start of onClick and cleared at its end; it is also cleared in onActivityResult
	 * when a launched screen returns.
	 */
	private boolean isClickInProgress = false;

	private DbApi dbApi;

	/** A list of the tasks */
	private List<Task> tasks;

	/** Adapter for the listview. */
	private RecyclerViewAdapter adapter = null;

	/**
	 * Observer that is notified when the adapter's data set changes.
	 */
	protected RecyclerView.AdapterDataObserver mObserver = new ListDataObserver(this);

	/**
	 * Listener for task update broadcasts.
	 */

	private final BroadcastReceiver taskUpdateReceiver = new TasksUpdateReceiver(this);

	/** Callback manager for facebook */
	private CallbackManager callbackManager;

	private CoordinatorLayout coordinatorLayout;

	private LinearLayout emptyView;

	private TextView userNameView;

	private TextView userEmailView;

	private ImageView userPictureView;

	private FloatingActionMenu floatingMenu;

	private ActionMode actionMode;
	/**
	 * Cached copy of the adapter's selected count, kept so onPrepareActionMode can decide whether
	 * the share item is visible; it is reset to 0 when the action mode ends.
	 */
	private int selectedCount;

	private ActionBarDrawerToggle drawerToggle;

	private DrawerLayout drawerLayout;

	/**
	 * Built in onCreate, connected in onStart and disconnected in onStop; sendTasksToWearable
	 * sends only while it is connected.
	 */
	private GoogleApiClient googleApiClient;

	/**
	 * This is called when activity is started. It sets up the views, loads the tasks from the
	 * database and populates an adapter with them. The adapter is set to be the source for the
	 * list, and the menu for adding a new entry is also displayed.
	 * 
	 * @param savedInstanceState
	 *                was null the first time the activity is started
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		XLog.d(TAG, "onCreate called");

		setContentView(R.layout.task_view);

		// Created before any login or profile request so that onActivityResult can forward
		// Facebook results to it.
		callbackManager = CallbackManager.Factory.create();

		/**
		 * The analytics event that will be sent to check how many times user uses the app.
		 */
		// Get tracker.
		Tracker t = ((MemoritApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
		// Set screen name.
		t.setScreenName("Memorit List Screen");

		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());

		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
		NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_drawer);
		// The drawer header sits in the navigation menu's list, which the activity cannot search
		// before its first layout, so its views are found in the header itself.
		View drawerHeader = navigationView.getHeaderView(0);
		userNameView = (TextView) drawerHeader.findViewById(R.id.tv_user_name);
		userEmailView = (TextView) drawerHeader.findViewById(R.id.tv_user_email);
		userPictureView = (ImageView) drawerHeader.findViewById(R.id.iv_user_picture);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		RecyclerView listView = (RecyclerView) findViewById(R.id.list);
		emptyView = (LinearLayout) findViewById(R.id.list_empty);
		floatingMenu = (FloatingActionMenu) findViewById(R.id.floating_menu);
		FloatingActionButton addContact = (FloatingActionButton) findViewById(R.id.fab_add_contact);
		FloatingActionButton addPlace = (FloatingActionButton) findViewById(R.id.fab_add_place);
		FloatingActionButton addTime = (FloatingActionButton) findViewById(R.id.fab_add_time);

		setSupportActionBar(toolbar);

		addContact.setOnClickListener(this);
		addPlace.setOnClickListener(this);
		addTime.setOnClickListener(this);

		floatingMenu.setClosedOnTouchOutside(true);

		navigationView.setNavigationItemSelectedListener(this);

		// The toggle ties the toolbar's navigation icon to the drawer; onPostCreate and
		// onConfigurationChanged keep its state in step.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);

		drawerLayout.setDrawerListener(drawerToggle);
		// set a custom shadow that overlays the main content when the drawer
		// opens
		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		// The adapter is registered with mObserver before it is attached to the list, so data-set
		// changes the adapter reports reach the observer.
		adapter = new RecyclerViewAdapter(this, this, tasks);
		adapter.registerAdapterDataObserver(mObserver);
		listView.setAdapter(adapter);
		listView.setHasFixedSize(true);
		listView.setItemAnimator(new DefaultItemAnimator());
		listView.setLayoutManager(new LinearLayoutManager(this));
		listView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

		setActionBarTitle(R.string.MAIN_my_alarm_list);
		dbApi = DbApi.getInstance(this);
		// Tasks are read from the database here, and again on every onResume through updateTasks.
		tasks = dbApi.getAllTasks();

		updateEmptyState();

		// A preference that defaults to true gates the shared-reminder dialog. The loop stops at
		// the first shared task: for tasks [time, shared contact, place] it breaks at index 1 and
		// the dialog is shown, while with no shared task it ends false and nothing is shown.
		if (SharedPrefs.getBoolean("show-shared-reminder-dialog", true)) {
			boolean isSharedTask = false;
			for (Task task : tasks) {
				isSharedTask = task.isShared();
				if (isSharedTask)
					break;
			}
			if (isSharedTask) {
				SharedAlarmsDialog sharedAlarmsDialog = new SharedAlarmsDialog();
				sharedAlarmsDialog.show(getFragmentManager(), SharedAlarmsDialog.class.getSimpleName());
			}
		}

		ContactTask.verifyProximates(this);
		ProximatesApi.setScanMode(this, ScanMode.BOTH);

		// Check to see if user is already registered and if not start register
		// task
		if (TextUtils.isEmpty(GCMUtils.getRegisteredId())) {
			new ListRegistrationTask(this).execute();
		}

		googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(new WearConnectionCallbacks(this))
				.addApi(Wearable.API).build();

		// Cached profile values default to the empty string, and an empty value leaves its header
		// view with the layout default. The picture is loaded into a circle, with a placeholder
		// shown while it downloads.
		String fbName = MemoritUtils.getFBName("");
		String fbEmail = MemoritUtils.getFBEmail("");
		String fbPicture = MemoritUtils.getFBPicture("");

		if (!TextUtils.isEmpty(fbName)) {
			userNameView.setText(fbName);
		}

		if (!TextUtils.isEmpty(fbEmail)) {
			userEmailView.setText(fbEmail);
		}

		if (!TextUtils.isEmpty(fbPicture)) {
			Picasso.with(this).load(fbPicture).transform(new CircleTransform())
				.placeholder(R.drawable.ic_account).into(userPictureView);
		}

		Bundle params = new Bundle();
		// Requests id, name, email and a large picture URL from the profile endpoint; the callback
		// is given this activity so it can update the header views.
		params.putString("fields", "id,name,email,picture.type(large){url}");
		FacebookHelper.getFacebookMeInfo(params, new FacebookProfileCallback(this));
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncing after state restore makes the drawer indicator match whether the drawer is open.
		if (drawerToggle != null)
			drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (drawerToggle != null)
			drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (googleApiClient != null)
			googleApiClient.connect();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading here means that edits saved on other screens appear when the user comes back.
		updateTasks();
		// The receiver is registered here and unregistered in onPause, so task-update broadcasts
		// are handled only while the activity is in the foreground; registration and
		// unregistration must stay paired across these two callbacks.
		registerReceiver(taskUpdateReceiver,
				new IntentFilter("memorit.broadcastreceivers.poistatereceiver.UPDATE_TASK_INTENT"));
	}

	@Override
	public void onPause() {
		// Ending action mode before pausing clears the selection, so the list reloaded in onResume
		// keeps no selected positions.
		finishActionMode();
		unregisterReceiver(taskUpdateReceiver);
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (googleApiClient != null)
			googleApiClient.disconnect();
	}

	@Override
	public void onBackPressed() {
		// Back closes the first open layer, in the order drawer, action mode, floating menu; the
		// activity finishes only when none of these is open.
		if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		} else if (actionMode != null)
			finishActionMode();
		else if (floatingMenu != null && floatingMenu.isOpened())
			floatingMenu.close(true);
		else
			finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any returning screen re-enables click handling for the floating buttons.
		isClickInProgress = false;

		if (callbackManager != null) {
			callbackManager.onActivityResult(requestCode, resultCode, data);
		}

		// RESULT_OK closes the floating menu and shows a snackbar chosen by the request code.
		// LocationTriggerMapActivity.RESULT_CODE_EXCEPTION shows the message carried in the
		// "exception_msg" extra, and any other result code shows nothing.
		switch (resultCode) {
			case Activity.RESULT_OK:
				floatingMenu.close(true);
				switch (requestCode) {
					case ADD_TASK_REQUEST_CODE:
						AppUtil.showSnackbar(coordinatorLayout, R.string.ADDEDIT_alarm_created);
						break;
					case EDIT_TASK_REQUEST_CODE:
						AppUtil.showSnackbar(coordinatorLayout, R.string.ADDEDIT_alarm_edited);
						break;
				}
				break;
			case LocationTriggerMapActivity.RESULT_CODE_EXCEPTION:
				AppUtil.showSnackbar(coordinatorLayout, data.getStringExtra("exception_msg"));
				break;
		}
	}

	private void finishActionMode() {
		if (actionMode != null)
			actionMode.finish();
	}

	/**
	 * Updates the ListViews the data is backed up against.
	 */
	public void updateTasks() {
		// Full refresh path: reload from the database, replace the adapter's data, update the
		// empty view and push the list to the wearable.
		tasks = dbApi.getAllTasks();
		adapter.reset(tasks);
		updateEmptyState();

		sendTasksToWearable();
	}

	public void sendTasksToWearable() {
		// When the client is not connected the push is skipped without a retry; the next
		// updateTasks or delete sends the list again.
		if (googleApiClient != null && googleApiClient.isConnected()) {
			// Send tasks to Wear for listing
			Wearable.DataApi.putDataItem(googleApiClient, WearableHelper.buildTasksRequest(this))

				.setResultCallback(new DataSendResultCallback(this));
		}
	}

	/**
	 * Displays the list of friends to share the task with
	 * 
	 * @param taskToShare
	 *                the task to share
	 */
	protected final void shareAlarm(final Task taskToShare) {

		// displaying the picker for friend picking
		final MemoritFriendPickerDialog pickerFragment = new MemoritFriendPickerDialog();
		// checking if the task is a contact task, used so we can set the
		// item in the list to be selected
		if (taskToShare.getType() == ConstValues.CONTACT_TASK) {
			// Passing a contact task lets the picker mark its contact as selected; other task
			// types open the picker with nothing preselected.
			pickerFragment.setSelectedTask(taskToShare);
		}

		pickerFragment.setOnUsersSelectedListener(new FriendsSelectedListener(this, taskToShare));
		pickerFragment.show(this.getFragmentManager(), "Share dialog");
	}

	/**
	 * FloatingActionButtonListener implementation
	 */
	@Override
	public void onClick(final View v) {
		if (!isClickInProgress) {
			isClickInProgress = true;
			Intent intent;
			// respond to clicks on any of the FabButtons
			int id = v.getId();
			// Contact alarms need Bluetooth to be enabled and visible, and then a valid Facebook
			// session. Each failed check shows a snackbar whose OK action is handled by a listener
			// built with this activity.
			if (id == R.id.fab_add_contact) {
				XLog.d(TAG, "Adding contact alarm");
				// adding contact alarm, user is checked to have bluetooth on before
				if (MemoritUtils.isBluetoothEnabledAndVisible()) {
					// checks if valid facebook token and not expired
					if (FacebookHelper.isSessionValid()) {
						intent = new Intent(this, ContactPickerActivity.class);
						startActivityForResult(intent, ADD_TASK_REQUEST_CODE);
					} else {
						// snackbar user to log into facebook first before
						// adding contact alarm
						AppUtil.showSnackbar(coordinatorLayout, R.string.TIPS_facebook_text, R.string.ok,
							new FacebookLoginClickListener(this));
					}
				} else {
					// snackbar user to turn on bluetooth
					AppUtil.showSnackbar(coordinatorLayout, R.string.TUT_fifth_page_bluetooth_content,
							R.string.ok, new BluetoothEnableClickListener(this));
				}
			} else if (id == R.id.fab_add_place) {
				XLog.d(TAG, "Adding other places alarm");
				// Place alarms check location services, then Google Play services (showing the
				// resolution dialog on failure), then the network; the map screen opens only when
				// all three pass.
				if (!MemoritUtils.isLocationServiceAvailable()) {
					// snackbar to turn on location service that is needed for adding location alarms
					AppUtil.showSnackbar(coordinatorLayout, R.string.TIPS_location_services_text, R.string.ok, new LocationSourceClickListener(this));
				} else if (GooglePlayUtils.isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS) {
					showGooglePlayErrorDialog();
				} else if (!MemoritUtils.isOnline()) {
					// snackbar user to turn on internet and then add location alarm
					AppUtil.showSnackbar(coordinatorLayout, R.string.TUT_fifth_page_internet_content,
							R.string.ok, new SettingsClickListener(this));
				} else {
					intent = new Intent(this, LocationTriggerMapActivity.class);
					startActivityForResult(intent, ADD_TASK_REQUEST_CODE);
				}
			} else if (id == R.id.fab_add_time) {
				XLog.d(TAG, "Adding time alarm");
				// Time alarms have no precondition and open the editor directly, in new-task mode
				// with the time type.
				intent = new Intent(this, AddEditTaskActivity.class);
				intent.putExtra("task_editor_type", ConstValues.NEW_TASK);
				intent.putExtra("task_type", ConstValues.TIME_TASK);
				startActivityForResult(intent, ADD_TASK_REQUEST_CODE);
			}

			isClickInProgress = false;
		}
	}

	/**
	 * Shows a google api error dialog for solving google play errors.
	 */
	private void showGooglePlayErrorDialog() {
		// Queries the status again with the application context and shows the platform's error
		// dialog for that status code, using request code 0.
		final int result = GooglePlayUtils.isGooglePlayServicesAvailable(getApplicationContext());
		GoogleApiAvailability.getInstance().showErrorDialogFragment(this, result, 0);
	}

	/**
	 * ListView Item Click Listener implementation
	 * 
	 * Starts AddEditTaskActivity or LocationTriggerMapActivity for editing
	 */
	@Override
	public void onItemClick(final Task task, final int position) {
		// While action mode is active, a tap toggles the item's selection instead of opening it.
		if (actionMode != null)
			toggleItemSelection(position);
		else {
			Intent intent;
			// Check if GPS & Location services are available before we
			// continue.
			if (task instanceof LocationTask) {
				// A location task opens only after three checks pass in order: location enabled,
				// Google Play services available, and online. The first check that fails shows a
				// snackbar and returns without launching anything.
				if (!LocationHelper.isLocationEnabled(this)) {
					// ask user to turn on location
					AppUtil.showSnackbar(coordinatorLayout, R.string.TIPS_location_services_text, R.string.ok,
							new LocationSettingsClickListener(this));
					return;
				} else if (GooglePlayUtils.isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS) {
					// tell user that Google Play services are needed
					AppUtil.showSnackbar(coordinatorLayout, R.string.TIPS_google_maps_text, R.string.ok,
							new TaskRefreshClickListener(this));
					return;
				} else if (!MemoritUtils.isOnline()) {
					// ask user to turn on data connection
					AppUtil.showSnackbar(coordinatorLayout, R.string.TUT_fifth_page_internet_content,
							R.string.ok, new AppSettingsClickListener(this));
					return;
				}
			}

			// Location tasks open the map screen and all other tasks open the editor. Both receive
			// EDIT_TASK and the task's row id, and contact tasks also get CONTACT_TASK as their
			// task type.
			if (task instanceof LocationTask)
				intent = new Intent(this, LocationTriggerMapActivity.class);
			else
				intent = new Intent(this, AddEditTaskActivity.class);

			intent.putExtra("task_editor_type", ConstValues.EDIT_TASK);
			intent.putExtra("task_row_id", task.getRowId());
			if (task instanceof ContactTask)
				intent.putExtra("task_type", ConstValues.CONTACT_TASK);
			startActivityForResult(intent, EDIT_TASK_REQUEST_CODE);
		}
	}

	@Override
	public void onItemLongClick(int position) {
		// setup multi-select mode
		if (actionMode == null)
			actionMode = startSupportActionMode(this);

		toggleItemSelection(position);
	}

	private void toggleItemSelection(int position) {
		// Example: long-clicking one item gives a count of 1, the title "1" and a visible share
		// item. Selecting a second item gives "2" and hides share. Deselecting both reaches 0 and
		// finishes the mode, and onDestroyActionMode then clears the selections.
		adapter.toggleSelection(position);
		if (actionMode != null) {
			selectedCount = adapter.getSelectedItemCount();
			if (selectedCount == 0)
				actionMode.finish();
			else {
				actionMode.setTitle(String.valueOf(selectedCount));
				actionMode.invalidate();
			}
		}
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		mode.getMenuInflater().inflate(R.menu.menu_alarm_list, menu);
		// The floating add menu is hidden for as long as action mode lasts and shown again in
		// onDestroyActionMode.
		floatingMenu.hideMenuButton(true);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Relies on the share entry being the first item of menu_alarm_list; it is visible only
		// when exactly one task is selected.
		MenuItem shareItem = menu.getItem(0);
		shareItem.setVisible(selectedCount == 1);
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		boolean success = false;

		if (item.getItemId() == R.id.menu_share) {

			/**
			 * The analytics event that will be sent to check how many times user shares a
			 * task.
			 */
			Tracker t = ((MemoritApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
			// Each tap on share counts as one analytics event with value 1, sent before the
			// selection is checked.
			t.send(new HitBuilders.EventBuilder().setCategory("Share").setAction("Share task").setLabel("Share Action")
					.setValue(1L).build());

			List<Integer> selectedItem = adapter.getSelectedItems();

			if (!selectedItem.isEmpty()) {

				// Adapter positions index directly into tasks, so both lists must keep the same
				// order; the first selected position is the one shared.
				shareAlarm(tasks.get(selectedItem.get(0)));
				success = true;
			}
		} else if (item.getItemId() == R.id.menu_delete) {
			List<Integer> selectedItems = adapter.getSelectedItems();
			if (!selectedItems.isEmpty()) {
				success = true;
				// Each selected task is cleaned up and then deleted from the database; it is
				// logged and removed from the adapter only when the delete reports success. An
				// exception on one task is logged and the loop moves on to the next.
				for (Integer position : selectedItems) {
					Task task;
					// loop through the selected positions and try to delete the tasks
					try {
						task = tasks.get(position);
						task.cleanUp(MemoritApp.getContext());
						boolean deleted = dbApi.deleteTask(task.getRowId());
						if (deleted) {
							XLog.d(TAG, "Task deleted with id: " + task.getRowId());
							LoggingUtils.logReminderActivities(MemoritApp.getContext(), "Deleted", task);
							adapter.removeItem(position);
						}
					} catch (Exception e) {
						XLog.d(TAG, "Error while deleting task " + tasks.get(position) + " - error : " + e.getMessage());
					}
				}

				// success is true whenever something was selected, even if single deletes failed;
				// the mode is then closed and the wearable gets the updated list.
				mode.finish();
				sendTasksToWearable();
			}
		}
		return success;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		// Runs however the mode ends (share, delete, zero selection or onPause); it resets all
		// selection state and brings back the floating menu.
		actionMode = null;
		selectedCount = 0;
		adapter.clearSelections();
		floatingMenu.showMenuButton(true);
	}

	private void updateEmptyState() {
		if (emptyView != null) {
			// The empty view is shown when the adapter is missing or has no items, and hidden
			// otherwise.
			if (adapter == null || adapter.getItemCount() == 0)
				emptyView.setVisibility(View.VISIBLE);
			else
				emptyView.setVisibility(View.GONE);
		}
	}

	public static String getTag() {
		return TAG;
	}

	/**
	 * These static helpers give code outside the class, given an instance, access to its private
	 * views, callback manager, action mode and error-dialog method.
	 */
	public static void refreshEmptyState(MemoritListActivity instance) {
		instance.updateEmptyState();
	}

	public static TextView getUserNameView(MemoritListActivity instance) {
		return instance.userNameView;
	}

	public static TextView getUserEmailView(MemoritListActivity instance) {
		return instance.userEmailView;
	}

	public static ImageView getUserPictureView(MemoritListActivity instance) {
		return instance.userPictureView;
	}

	public static CallbackManager getCallbackManager(MemoritListActivity instance) {
		return instance.callbackManager;
	}

	public static CoordinatorLayout getCoordinatorLayout(MemoritListActivity instance) {
		return instance.coordinatorLayout;
	}

	public static void showPlayErrorDialog(MemoritListActivity instance) {
		instance.showGooglePlayErrorDialog();
	}

	public static ActionMode getActionMode(MemoritListActivity instance) {
		return instance.actionMode;
	}

}
