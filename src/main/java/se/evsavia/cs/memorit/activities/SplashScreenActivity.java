package se.evsavia.cs.memorit.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import se.evsavia.cs.memorit.Settings;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.services.FBFriendsLogIntentService;
import se.evsavia.cs.memorit.services.GeofenceManagerService;
import se.evsavia.cs.memorit.services.LocationScannerService;
import se.evsavia.cs.memorit.services.PhoneFriendsLogIntentService;
import se.evsavia.cs.memoritbase.R;

import unnamed.SplashAnimationListener;

/**
 * The splash screen activity class
 * 
 */
public class SplashScreenActivity extends Activity {
	private ProgressBar			progressBar;
	
	private static final String logTag = SplashScreenActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash_screen);

		// A registered user skips the animation and goes on at once. Otherwise the animation
		// listener, which holds this activity, decides what follows.
		if (SharedPrefs.getBoolean("key-reg-success", false)) {
			navigateNext();
		} else {
			View view = findViewById(R.id.splash_view);
			Animation splashAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_screen);

			// show loading progress bar
			progressBar = (ProgressBar) findViewById(R.id.tutorial_progress);
			if( Boolean.valueOf(false) ) {
				progressBar.setVisibility(View.VISIBLE);
			} else {
				progressBar.setVisibility(View.GONE);
			}
			
			view.startAnimation(splashAnimation);
			splashAnimation.setAnimationListener(new SplashAnimationListener(this));
		}
		
		//Schedule the location scanner service to run periodically.
		LocationScannerService.schedule(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 9637 must match the request code passed to startActivityForResult in
		// checkTermsAndProceed.
		if( requestCode == 9637 ) {
			if( resultCode == RESULT_OK ) {
				navigateNext();
			} else {
				// If the terms are not accepted, the splash screen closes without going further.
				finish();
			}
		} else {
			XLog.d( logTag, "Received unknown result to onActivityResult" );
		}
	}

	/**
	 * Navigate to next screen depending on if user has registered or not
	 */
	private void navigateNext() {
		// If the user has registered and the Facebook session is valid, open
		// the task list, otherwise open the steps or the tutorial screen
		if (SharedPrefs.getBoolean("key-reg-success", false) && FacebookHelper.isSessionValid()) {
			// The default of 0 means a phone that never logged sees a huge gap, so logging starts
			// on first use.
			long last_pb_logging = SharedPrefs.getLong("time-last-pb-logging", 0l);
			// 2592000000 ms is 30 * 24 * 60 * 60 * 1000, i.e. 30 days.
			if (System.currentTimeMillis() - last_pb_logging > Settings.TIME_30_DAYS) { // log if it has been 30 days without logging
				XLog.d(logTag, "Starting logging of Phonebook contacts");
				startService(new Intent(this, PhoneFriendsLogIntentService.class));
			}
			
			long last_fb_logging = SharedPrefs.getLong("time-last-fb-logging", 0l);
			if (System.currentTimeMillis() - last_fb_logging > Settings.TIME_30_DAYS) { // log if it has been 30 days without logging
				XLog.d(logTag, "Starting logging of Facebook contacts");
				startService(new Intent(this, FBFriendsLogIntentService.class));
			}
			Intent intent = new Intent(this, MemoritListActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
			finish();
			// Called after finish() so the closing transition is also suppressed, matching
			// FLAG_ACTIVITY_NO_ANIMATION on the opening one.
			overridePendingTransition(0, 0);

		} else {
			XLog.d(logTag, "Sending broadcast Intent to start Proximates");
			final Intent intent = new Intent();
			intent.setAction("se.evsavia.cs.proximates.START_FROM_EXTERNAL_APP");
			sendBroadcast(intent);
			
			// Only the saved position STEP_POSITION (5) resumes the steps screen. Any other value,
			// including the default 0, shows the tutorial.
			int position = SharedPrefs.getInt("page-position-key", 0);
			
			if(position == StepsActivity.STEP_POSITION) {
				startActivity(new Intent(this, StepsActivity.class));
			} else {
				startActivity(new Intent(this, TutorialActivity.class));
			}
			
			finish();
		}
	}
	
	/**
	 * Takes the user through the TermsOfServiceActivity if the user has not allowed TOS.
	 * If the TOS is already allowed, proceeds with navigateNext()
	 * @param callingActivity The calling Activity
	 */
	public static void checkTermsAndProceed(SplashScreenActivity callingActivity){
		// The flag defaults to false, so a first run always asks for acceptance.
		if( SharedPrefs.getBoolean( "tos_accepted", false ))
		{
			XLog.d(logTag, "Terms of service accepted.");
			callingActivity.navigateNext();
		}
		else
		{
			XLog.d(logTag, "The terms of service has not been accepted, prompt user for acceptance.");
			//Remove any old geofences added when the TOS was allowed.
			callingActivity.startService(new Intent(callingActivity, GeofenceManagerService.class).setAction("se.evsavia.cs.memorit.ACTION_CLEAR_GEOFENCES"));
			//Ask user to accept TOS.
			final Intent intent = new Intent(callingActivity, TermsOfServiceActivity.class);
			// The result arrives in onActivityResult, which checks this same code.
			callingActivity.startActivityForResult(intent, 9637);
		}
	}
}
