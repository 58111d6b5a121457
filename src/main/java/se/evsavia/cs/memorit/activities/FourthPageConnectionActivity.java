/*
 * Shows a no-connection screen that checks connectivity each time it starts and closes itself once
 * the device is online.
 */
package se.evsavia.cs.memorit.activities;

import android.app.Activity;
import android.os.Bundle;

import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memoritbase.R;

public class FourthPageConnectionActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_internet_connection);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (MemoritUtils.isOnline()) {
			finish();
		}
	}
}
