package se.evsavia.cs.memorit.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.MemoritApp.TrackerName;
import se.evsavia.cs.memoritbase.R;

public class SettingsActivity extends BaseActivity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setting_activity);

		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		setActionBarTitle(R.string.MENU_changereg_label);

		/**
		 * The analytics event that will be sent to check how many times user uses the
		 * app.
		 */
		// Get tracker.
		Tracker t = ((MemoritApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
		// Set screen name.
		t.setScreenName("Settings Screen");

		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());


		// replace leaves exactly one SettingsFragment in the R.id.init container. The toolbar and
		// title are set up before it is added.
		getFragmentManager().beginTransaction().replace(R.id.init, new SettingsFragment()).commit();

	}
}
