package se.evsavia.cs.memorit.fragment;

import android.os.Bundle;
import android.view.View;

import se.evsavia.cs.memorit.adapters.StepsAdapter;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memoritbase.R;

/**
 * Step 5: Bluetooth must be on. The button asks the system to turn Bluetooth on and make the
 * phone discoverable.
 */
public class StepBluetoothFragment extends BaseStepsFragment implements View.OnClickListener {

	@Override
	public boolean isActivated() {
		return MemoritUtils.isBluetoothEnabled();
	}

	@Override
	protected int getStepPosition() {
		return StepsAdapter.INDEX_BLUETOOTH;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_step_bluetooth;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.bt_enable_bluetooth).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_enable_bluetooth) {
			MemoritUtils.setBluetoothVisible(getActivity());
		}
	}
}
