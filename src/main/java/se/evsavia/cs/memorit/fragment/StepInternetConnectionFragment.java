package se.evsavia.cs.memorit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import se.evsavia.cs.memorit.adapters.StepsAdapter;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memoritbase.R;

/**
 * Step 1: the phone must be online. The buttons open the system's Wi-Fi and mobile data settings.
 */
public class StepInternetConnectionFragment extends BaseStepsFragment implements View.OnClickListener {

	@Override
	public boolean isActivated() {
		return MemoritUtils.isOnline();
	}

	@Override
	protected int getStepPosition() {
		return StepsAdapter.INDEX_CONNECTION;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_step_internet_connection;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.bt_wifi).setOnClickListener(this);
		view.findViewById(R.id.bt_mobile_data).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_wifi) {
			startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
		} else if (v.getId() == R.id.bt_mobile_data) {
			startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
		}
	}
}
