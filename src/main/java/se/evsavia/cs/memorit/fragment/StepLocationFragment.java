package se.evsavia.cs.memorit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.adapters.StepsAdapter;
import se.evsavia.cs.memorit.baselayer.LocationHelper;
import se.evsavia.cs.memoritbase.R;

/**
 * Step 2: location must be on. The button opens the system's location settings.
 */
public class StepLocationFragment extends BaseStepsFragment implements View.OnClickListener {

	@Override
	public boolean isActivated() {
		// The application context, as the page may not be attached yet.
		return LocationHelper.isLocationEnabled(MemoritApp.getContext());
	}

	@Override
	protected int getStepPosition() {
		return StepsAdapter.INDEX_LOCATION;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_step_location;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.bt_enable_location).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_enable_location) {
			startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
		}
	}
}
