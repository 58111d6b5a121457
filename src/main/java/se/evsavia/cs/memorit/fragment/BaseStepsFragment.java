package se.evsavia.cs.memorit.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import se.evsavia.cs.memorit.activities.StepsActivity;
import se.evsavia.cs.memoritbase.R;

import unnamed.StepDismissDialogListener;

/**
 * One page of the set-up steps in StepsActivity. A step is done (activated) when the device or the
 * stored preferences are in the state the step asks for; the page then shows its "done" part
 * (view_activated) instead of the part that asks the user to act (view_not_activated).
 *
 * The pages are the static instances of StepsAdapter.FRAGMENTS, so isActivated() and
 * activateView(boolean) may run before the page is attached or has a view.
 */
public abstract class BaseStepsFragment extends Fragment {

	/**
	 * The steps screen that holds this page; set again on every attach, because the same page
	 * instance serves each new StepsActivity.
	 */
	public StepsActivity mActivity;

	/**
	 * @return true when the action of this step has been performed
	 */
	public abstract boolean isActivated();

	/**
	 * @return the position of this step in StepsAdapter
	 */
	protected abstract int getStepPosition();

	/**
	 * @return the layout of this step's page
	 */
	protected abstract int getLayoutId();

	/**
	 * Puts the user ids this done step registers into the map of the steps screen. Steps that
	 * register no id keep this default.
	 */
	protected void putUserIds(HashMap<String, String> userIds) {
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mActivity = (StepsActivity) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		activateView(isActivated());
	}

	@Override
	public void onResume() {
		super.onResume();
		// The state may have changed while the user was away (e.g. in the system settings).
		updateView();
	}

	/**
	 * Shows the done or the to-do part of the page as the step's state is now, reports it to the
	 * steps screen and, for a done step, puts its user ids in the screen's map again (a new
	 * StepsActivity starts with an empty map).
	 */
	public void updateView() {
		boolean done = isActivated();
		activateView(done);
		if (mActivity != null) {
			if (done) {
				putUserIds(mActivity.getUserIdsMap());
			}
			mActivity.setStepDone(getStepPosition(), done);
		}
	}

	/**
	 * Shows the part of the page for a done step (true) or for a step still to do (false). Does
	 * nothing while the page has no view.
	 */
	public void activateView(boolean activated) {
		View root = getView();
		if (root == null) {
			return;
		}
		root.findViewById(R.id.view_activated).setVisibility(activated ? View.VISIBLE : View.GONE);
		root.findViewById(R.id.view_not_activated).setVisibility(activated ? View.GONE : View.VISIBLE);
	}

	/**
	 * Shows an alert with one OK button that only closes it.
	 */
	protected void showAlertDialog(int title, int msg) {
		new AlertDialog.Builder(getActivity()).setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(title).setMessage(msg)
				.setPositiveButton(android.R.string.ok, new StepDismissDialogListener(this)).create()
				.show();
	}
}
