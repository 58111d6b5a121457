package se.evsavia.cs.memorit.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.CallbackManager;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import se.evsavia.cs.memorit.adapters.StepsAdapter;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.WhoownsdUtils;

import unnamed.FacebookMessageHandler;
import unnamed.FinishOnDismissListener;
import unnamed.StepFacebookLoginCallback;

/**
 * Step 3: the user must be signed in to Facebook with a valid session and the Facebook id stored.
 * The login button signs in (StepFacebookLoginCallback); after a successful login the "me" info is
 * fetched (FacebookMessageHandler), which stores the id and puts its web id in the ids the steps
 * screen registers. A failed "me" request is retried once.
 */
public class StepFacebookFragment extends BaseStepsFragment implements View.OnClickListener {

	private static final String logTag = StepFacebookFragment.class.getSimpleName();

	/**
	 * Receives the login result; StepsActivity has none, so this page forwards its activity
	 * results here.
	 */
	private CallbackManager callbackManager = CallbackManager.Factory.create();

	/**
	 * Whether the "me" request of the current login has been retried already.
	 */
	private boolean retried;

	public static String getLogTag() {
		return logTag;
	}

	public static void handleLoginSuccess(StepFacebookFragment fragment) {
		XLog.d(logTag, "Facebook login succeeded, fetching the user's info");
		fragment.retried = false;
		FacebookHelper.getFacebookMeInfo(new FacebookMessageHandler(fragment, fragment));
	}

	public static void handleLoginFailure(StepFacebookFragment fragment) {
		fragment.updateView();
		if (fragment.isAdded()) {
			fragment.showAlertDialog(R.string.TIPS_facebook_title, R.string.REG_facebook_connection_failed);
		}
	}

	public static boolean hasRetried(StepFacebookFragment fragment) {
		return fragment.retried;
	}

	public static void prepareRetry(StepFacebookFragment fragment) {
		fragment.retried = true;
	}

	public static void retryRequest(StepFacebookFragment fragment) {
		XLog.d(logTag, "Retrying the Facebook me request");
		FacebookHelper.getFacebookMeInfo(new FacebookMessageHandler(fragment, fragment));
	}

	@Override
	public boolean isActivated() {
		return FacebookHelper.isSessionValid() && !TextUtils.isEmpty(MemoritUtils.getFacebookId(""));
	}

	@Override
	protected int getStepPosition() {
		return StepsAdapter.INDEX_FACEBOOK;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_step_facebook;
	}

	@Override
	protected void putUserIds(HashMap<String, String> userIds) {
		String fbId = MemoritUtils.getFacebookId("");
		try {
			userIds.put(WhoownsdUtils.buildFbWebId(fbId), fbId);
		} catch (IllegalArgumentException | NoSuchAlgorithmException | UnsupportedEncodingException e) {
			XLog.e(logTag, "Failed to build the web id of the stored Facebook id: " + e.toString());
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.bt_login).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_login) {
			if (FacebookHelper.isTooOldFacebook(getActivity())) {
				// The set-up cannot go on with this Facebook app; closing the alert ends it.
				new AlertDialog.Builder(getActivity()).setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle(R.string.TIPS_facebook_title).setMessage(R.string.TIPS_old_facebook_text)
						.setPositiveButton(android.R.string.ok, new FinishOnDismissListener(this)).create()
						.show();
			} else {
				FacebookHelper.authorize(this, callbackManager, new StepFacebookLoginCallback(this));
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
