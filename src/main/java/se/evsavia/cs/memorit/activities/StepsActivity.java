/*
 * Hosts a ViewPager of setup steps with a row of five indicator icons. Tapping an icon moves the
 * pager to its page, a page change marks the matching icon as selected, and setStepDone marks an
 * icon as activated before jumping to the first unfinished step. When every step fragment is
 * activated, the Done button shows a progress dialog. It then starts SyncService, posts the
 * collected user ids with the Bluetooth MAC and name, enables discoverability and starts
 * ProximatesService. onRegisterSuccessful later closes the dialog and opens MemoritListActivity.
 * The userIds map is exposed so other code can fill it before Done is pressed, and parseUserIds
 * turns a JSON response into a list of ids.
 */
package se.evsavia.cs.memorit.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.adapters.StepsAdapter;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.broadcastreceivers.BluetoothStatusChecker;
import se.evsavia.cs.memorit.fragment.BaseStepsFragment;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.HttpMethod;
import se.evsavia.cs.proximates.RequestThreadPool;
import se.evsavia.cs.proximates.WhoownsdRequest;
import se.evsavia.cs.proximates.memory.SharedPrefs;
import se.evsavia.cs.proximates.service.ProximatesService;
import se.evsavia.cs.proximates.service.SyncService;

import unnamed.HideProgressRunnable;
import unnamed.ShowProgressRunnable;
import unnamed.RegistrationResponseHandler;
import unnamed.StepsAlertDismissListener;

/**
 * This Activity is to show all the Steps presented
 * 
 * 
 */
public class StepsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener,
		View.OnClickListener {

	/**
	 * Shared with outside code through getLogTag so log lines carry this class name.
	 */
	private static final String			logTag				= StepsActivity.class
																	.getSimpleName();

	/**
	 * The splash screen compares a saved page position against this value to open this activity
	 * instead of the tutorial.
	 */
	public static final int				STEP_POSITION		= 5;
	
	private ViewPager					pager;
    private CoordinatorLayout 			coordinatorLayout;
	private StepsAdapter				adapter;

	/**
	 * On these icons, "selected" marks the page currently shown and "activated" marks a finished
	 * step.
	 */
	private ImageView					connectionIndicator, locationIndicator,
										facebookIndicator, phoneNumberIndicator,
										bluetoothIndicator;
    private LinearLayout           		footer;

	/**
	 * Public and null until Done is pressed with all steps complete. It is dismissed in onStop, in
	 * onRegisterSuccessful and on the registration error paths.
	 */
	public ProgressDialog				mProgressDialog;
	
	/**
	 * Only the keys are sent when registering; the values are never read in this class.
	 */
	private HashMap<String, String>		userIds;

	public static LinearLayout getFooter(StepsActivity activity) {
		return activity.footer;
	}

	public static String getLogTag() {
		return logTag;
	}

	public static HashMap<String, String> getUserIds(StepsActivity activity) {
		return activity.userIds;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_steps);
		// A fresh map is created on every onCreate, so ids collected by an earlier instance are
		// not carried over.
		userIds = new HashMap<>();
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
		pager = (ViewPager) findViewById(R.id.pager);
		connectionIndicator = (ImageView) findViewById(R.id.indicator_connection);
		locationIndicator = (ImageView) findViewById(R.id.indicator_location);
		facebookIndicator = (ImageView) findViewById(R.id.indicator_facebook);
		phoneNumberIndicator = (ImageView) findViewById(R.id.indicator_phone_number);
		bluetoothIndicator = (ImageView) findViewById(R.id.indicator_bluetooth);
		footer = (LinearLayout) findViewById(R.id.ll_footer);
		Button buttonContinueWithDone = (Button) findViewById(R.id.bt_done);

		// init adapter and indicators
		adapter = new StepsAdapter(getSupportFragmentManager());
		pager.addOnPageChangeListener(this);
		pager.setAdapter(adapter);
		// Setting the offscreen limit to the number of step fragments keeps every step page alive.
		// This preserves each step's view state while the user swipes between them.
		pager.setOffscreenPageLimit(StepsAdapter.FRAGMENTS.length);
		connectionIndicator.setOnClickListener(this);
		locationIndicator.setOnClickListener(this);
		facebookIndicator.setOnClickListener(this);
		phoneNumberIndicator.setOnClickListener(this);
		bluetoothIndicator.setOnClickListener(this);

		// set on click listeners
		buttonContinueWithDone.setOnClickListener(this);

		// redirect to the first step with incomplete action
		redirectToFirstNotActivated();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if( mProgressDialog != null && mProgressDialog.isShowing() ){
			mProgressDialog.dismiss();
		}
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// do nothing
	}

	@Override
	public void onPageSelected(int position) {
		// Exactly one indicator ends up selected for a known index; an unknown position leaves all
		// five unselected.
		switch (position) {
			case StepsAdapter.INDEX_CONNECTION:
				connectionIndicator.setSelected(true);
				locationIndicator.setSelected(false);
				facebookIndicator.setSelected(false);
				phoneNumberIndicator.setSelected(false);
				bluetoothIndicator.setSelected(false);
				break;
			case StepsAdapter.INDEX_LOCATION:
				connectionIndicator.setSelected(false);
				locationIndicator.setSelected(true);
				facebookIndicator.setSelected(false);
				phoneNumberIndicator.setSelected(false);
				bluetoothIndicator.setSelected(false);
				break;
			case StepsAdapter.INDEX_FACEBOOK:
				connectionIndicator.setSelected(false);
				locationIndicator.setSelected(false);
				facebookIndicator.setSelected(true);
				phoneNumberIndicator.setSelected(false);
				bluetoothIndicator.setSelected(false);
				break;
			case StepsAdapter.INDEX_PHONE_NUMBER:
				connectionIndicator.setSelected(false);
				locationIndicator.setSelected(false);
				facebookIndicator.setSelected(false);
				phoneNumberIndicator.setSelected(true);
				bluetoothIndicator.setSelected(false);
				break;
			case StepsAdapter.INDEX_BLUETOOTH:
				connectionIndicator.setSelected(false);
				locationIndicator.setSelected(false);
				facebookIndicator.setSelected(false);
				phoneNumberIndicator.setSelected(false);
				bluetoothIndicator.setSelected(true);
				break;
			default:
				connectionIndicator.setSelected(false);
				locationIndicator.setSelected(false);
				facebookIndicator.setSelected(false);
				phoneNumberIndicator.setSelected(false);
				bluetoothIndicator.setSelected(false);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// do nothing
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();

		if (vId == R.id.indicator_connection)
			pager.setCurrentItem(StepsAdapter.INDEX_CONNECTION);
		else if (vId == R.id.indicator_location)
			pager.setCurrentItem(StepsAdapter.INDEX_LOCATION);
		else if (vId == R.id.indicator_facebook)
			pager.setCurrentItem(StepsAdapter.INDEX_FACEBOOK);
		else if (vId == R.id.indicator_phone_number)
			pager.setCurrentItem(StepsAdapter.INDEX_PHONE_NUMBER);
		else if (vId == R.id.indicator_bluetooth)
			pager.setCurrentItem(StepsAdapter.INDEX_BLUETOOTH);
		else if (vId == R.id.bt_done){
			// Registration only starts when validateSteps reports every step done. Otherwise the
			// user is sent back to the first unfinished step.
			if (validateSteps()) {
				// Show the progress dialog
				mProgressDialog = ProgressDialog.show(StepsActivity.this,
						getString(R.string.CONTPICKER_please_wait),
						getString(R.string.REGSIMPLE_signing_in));
				// The request is sent asynchronously, so the dialog stays up until the response
				// path or an error branch dismisses it.
				registerUserIdsOnWebService();
				// The notifications flag is saved straight away, before the registration result is
				// known.
				SharedPrefs.saveBoolean(MemoritApp.getContext(), "settings-store", "notifications_enabled", true);
				BluetoothStatusChecker.enableDiscoverability(getApplicationContext());
				ProximatesService.startAndScheduleService(getApplicationContext());
			} else {
				// redirect to the first step with incomplete action
				redirectToFirstNotActivated();
                AppUtil.showSnackbar(coordinatorLayout,R.string.TUT_steps_complete_all_steps );
			}
		}

	}


	/**
	 * Method to set the action was done on step by position
	 * 
	 * @param position
	 *            the position of the step
	 * @param isDone
	 *            is the action completed
	 */
	public void setStepDone(int position, boolean isDone) {
		// A position outside the five indexes changes no icon, but the redirect below still runs.
		switch (position) {
			case StepsAdapter.INDEX_CONNECTION:
				connectionIndicator.setActivated(isDone);
				break;
			case StepsAdapter.INDEX_LOCATION:
				locationIndicator.setActivated(isDone);
				break;
			case StepsAdapter.INDEX_FACEBOOK:
				facebookIndicator.setActivated(isDone);
				break;
			case StepsAdapter.INDEX_PHONE_NUMBER:
				phoneNumberIndicator.setActivated(isDone);
				break;
			case StepsAdapter.INDEX_BLUETOOTH:
				bluetoothIndicator.setActivated(isDone);
				break;
		}

		// redirect to the first step with incomplete action
		redirectToFirstNotActivated();
	}

	/**
	 * Method to check that all the tutorial steps linked with activities were
	 * performed successfully
	 * 
	 * @return true if all steps linked with tutorial was performed
	 */
	public boolean validateSteps() {
		// Checks the adapter's step fragments rather than the indicator icons, and stops at the
		// first step that is not activated.
		return adapter.getItem(StepsAdapter.INDEX_CONNECTION).isActivated() && adapter.getItem(StepsAdapter.INDEX_LOCATION).isActivated()
				&& adapter.getItem(StepsAdapter.INDEX_FACEBOOK).isActivated() && adapter.getItem(StepsAdapter.INDEX_PHONE_NUMBER).isActivated()
				&& adapter.getItem(StepsAdapter.INDEX_BLUETOOTH).isActivated();
	}

	/**
	 * Redirect user to the first step with NOT performed action
	 */
	public void redirectToFirstNotActivated() {
		// Walks the static FRAGMENTS array in page order. For example, if the first two steps are
		// activated and the third is not, the pager moves to page 2.
		for (int i = 0; i < StepsAdapter.FRAGMENTS.length; i++) {
			BaseStepsFragment fragment = StepsAdapter.FRAGMENTS[i];
			if (!fragment.isActivated()) {
				// navigate current page to the first not activated step
				pager.setCurrentItem(i);
				fragment.activateView(false);
				// Returns right after posting a runnable with a 50 ms delay, so the runnable at
				// the end of the method is posted only when no step is missing.
				new Handler().postDelayed(new HideProgressRunnable(this), 50);
				return;
			}
		}
		
		// Reached only when every step fragment reports activated.
		new Handler().postDelayed(new ShowProgressRunnable(this), 50);
	}

	/**
	 * Registr deviceInfo on web service
	 */
	protected void registerUserIdsOnWebService() {
		XLog.d(logTag, "Registering device");
		// If either value is null, the code falls through to the branch that assumes the device
		// has no Bluetooth.
		String btName = MemoritUtils.getPhoneBTName();
		String btMacId = MemoritUtils.getPhoneBTMacAddress();
		
		XLog.d(logTag,"Launching SyncService");
		Intent syncIntent = new Intent(MemoritApp.getContext(), SyncService.class);
		syncIntent.setAction("se.evsavia.proximates.ACTION_SYNC");
		syncIntent.putExtra("CLIENT_APP_ID", "MEMORIT");
		// SyncService is started before the Bluetooth check, so it runs even when registration
		// cannot proceed.
		MemoritApp.getContext().startService(syncIntent);

		if (btName != null && btMacId != null) {
			// Bluetooth is supported we will get the macId / Name and register
			// the device on the web service
			JSONObject jsonParam = new JSONObject();
			JSONArray jUserIds = new JSONArray();
			try {
				// Only the map keys go into the array; an empty map sends an empty "userIds"
				// array.
				for(String userId : userIds.keySet())
					jUserIds.put(userId);
				jsonParam.put("userIds", jUserIds);
				jsonParam.put("MACId", btMacId);
				jsonParam.put("description", btName);
				XLog.d(logTag, "Calling web service with parameters: " + jsonParam.toString());

				// The request is identified by the Bluetooth MAC and the client id "MEMORIT". Its
				// response goes to a handler built with this activity.
				WhoownsdRequest request = new WhoownsdRequest(btMacId,
						"MEMORIT", HttpMethod.POST);
				request.setData(jsonParam.toString());
				RequestThreadPool.getInstance().requestAsync(request,
						new RegistrationResponseHandler(this, this));
			} catch (JSONException e) {
				e.printStackTrace();
				XLog.d(logTag, "Failed to create JSON object: " + e.toString());
				// Closes the dialog opened by the Done button so the user can see the alert.
				mProgressDialog.dismiss();
				showAlertDialog(R.string.REG_register, R.string.REG_retry);
			}
		} else {
			// Bluetooth not supported cannot register the device
			XLog.e(logTag,
					"Failed to get bluetooth information. Device does not support bluetooth");
			mProgressDialog.dismiss();
			showAlertDialog(R.string.TIPS_bluetooth_title, R.string.REG_cannot_use_this_app);
		}
	}

	public void onRegisterSuccessful() {

		// Guarded because onStop may already have dismissed the dialog, or it may never have been
		// shown.
		if( mProgressDialog != null && mProgressDialog.isShowing() ){
			mProgressDialog.dismiss();
		}
		Intent intent = new Intent(this, MemoritListActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MemoritListActivity, and
		// finish() then closes this one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
	
	/**
	 * Parses the userIds from the "userIds" field of a JSON object in the String.
	 * The field may hold a single userId or a JSONArray of userIds.
	 * 
	 * @param s the json string holding the userIds
	 * @return the ArrayList of userIds, empty if none could be parsed
	 */
	public static ArrayList<String> parseUserIds(String s) {
		
		ArrayList<String> userIds = new ArrayList<>();
		
		// The literal text "null" is treated like a null reference and yields an empty list.
		if( s != null && !s.equals("null") ) {
			try {
				JSONObject jObject = new JSONObject(s);
				// get throws JSONException when "userIds" is missing; that is caught below and the
				// empty list is returned.
				Object oUserIds = jObject.get("userIds");
				// For example, {"userIds":"a"} gives [a] and {"userIds":["a",""]} gives [a]. Any
				// other value type, such as a number, adds nothing.
				if( oUserIds instanceof String ) {
					userIds.add((String) oUserIds);
				} else if( oUserIds instanceof JSONArray ) {
					for( int i = 0; i < ((JSONArray) oUserIds).length(); i++ ) {
						String tmpUserId = ((JSONArray) oUserIds).getString(i);
						if( TextUtils.isEmpty(tmpUserId) == false ) {
							userIds.add(tmpUserId);
						}
					}
				}
			} catch (JSONException e) {
				// Ids added before the exception stay in the list that is returned.
				e.printStackTrace();
			}
		}
		
		XLog.d(logTag, "Extracted userIds - " + userIds.toString());
		return userIds;
	}
	
	/**
	 * Returns the same map instance as getUserIds, so entries added through either getter are sent
	 * at registration.
	 */
	public HashMap<String, String> getUserIdsMap() {
		return userIds;
	}
	
	/**
	 * The OK button's listener is built with this activity; both arguments are string resource
	 * ids.
	 */
	public void showAlertDialog(int title, int msg) {
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(title).setMessage(msg)
				.setPositiveButton(android.R.string.ok, new StepsAlertDismissListener(this)).create()
				.show();
	}
}
