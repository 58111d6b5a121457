package se.evsavia.cs.memorit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import se.evsavia.cs.memorit.adapters.StepsAdapter;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.fragment.dialog.PhoneDialogFragment;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.WhoownsdUtils;

/**
 * Step 4: the user's phone number must be stored. The button opens PhoneDialogFragment, whose OK
 * comes back to onOkButtonPressed.
 */
public class StepPhoneNumberFragment extends BaseStepsFragment implements View.OnClickListener {

	private static final String logTag = StepPhoneNumberFragment.class.getSimpleName();

	@Override
	public boolean isActivated() {
		return !TextUtils.isEmpty(MemoritUtils.getPhoneNoOfUser(""));
	}

	@Override
	protected int getStepPosition() {
		return StepsAdapter.INDEX_PHONE_NUMBER;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_step_phone_number;
	}

	@Override
	protected void putUserIds(HashMap<String, String> userIds) {
		String phoneNumber = MemoritUtils.getPhoneNoOfUser("");
		try {
			userIds.put(WhoownsdUtils.buildPhoneWebId(phoneNumber), phoneNumber);
		} catch (IllegalArgumentException | NoSuchAlgorithmException | UnsupportedEncodingException e) {
			XLog.e(logTag, "Failed to build the web id of the stored phone number: " + e.toString());
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.bt_ok).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_ok) {
			PhoneDialogFragment dialog = new PhoneDialogFragment();
			dialog.setCallbackFragment(this);
			dialog.show(getFragmentManager(), PhoneDialogFragment.class.getSimpleName());
		}
	}

	/**
	 * Called with the text the user typed when the phone dialog's OK is pressed. A number with fewer
	 * than eight digits is refused with an alert; a valid one is stored and its web id is put in
	 * the ids the steps screen registers.
	 */
	public void onOkButtonPressed(String phoneNumber) {
		String phoneWebId;
		try {
			phoneWebId = WhoownsdUtils.buildPhoneWebId(phoneNumber);
		} catch (IllegalArgumentException e) {
			XLog.d(logTag, "Invalid phone number: " + e.getMessage());
			showAlertDialog(R.string.REG_enter_phone_number, R.string.REG_invalid_number);
			return;
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			XLog.e(logTag, "Failed to hash encode phone web id: " + e.toString());
			showAlertDialog(R.string.REG_enter_phone_number, R.string.REG_number_couldnt_be_retrieved);
			return;
		}
		XLog.d(logTag, "Phone number " + phoneNumber + " was hashed to: " + phoneWebId);
		MemoritUtils.savePhoneNoOfUser(phoneNumber);
		mActivity.getUserIdsMap().put(phoneWebId, phoneNumber);
		updateView();
	}
}
