/*
 * Collects free-text feedback and sends it as an email with device details appended. onCreate sets
 * up the toolbar and builds the device-info text once. The save menu entry later checks the input,
 * builds the Email, hands it to MemoritUtils.sendMail and finishes the activity. If no app can
 * handle the mail, the exception message is shown in a snackbar and the screen stays open.
 */
package se.evsavia.cs.memorit.activities;

import android.content.ActivityNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Email;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;

/**
 * Class for sending direct feedback to the developers of this app.
 */
public class SendFeedbackActivity extends BaseActivity {

	private static final String TAG = SendFeedbackActivity.class.getSimpleName();
	private EditText feedbackInput;
	private String deviceInfo;
	private CoordinatorLayout coordinatorLayout;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.send_feedback_activity);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setActionBarTitle(R.string.MENU_send_feedback_label);

		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

		// Get some phone info
		final String phoneVersion = Build.VERSION.RELEASE;
		// Holds Build.MODEL, the device model name, which is printed under "Phone Name".
		final String phoneManufacturer = Build.MODEL;
		final String phoneBuildVersion = Build.ID;

		// Example: the message "Crashes on save" is sent followed by a blank line and four
		// labelled lines: the app version code, the model, the build id and the Android release.
		deviceInfo = "\n" + "App version: " + MemoritUtils.getOwnApplicationVersionCode(this) + "\n" + "Phone Name: "
				+ phoneManufacturer + "\n" + "Phone Build Version: " + phoneBuildVersion + "\n" + "Android Version: "
				+ phoneVersion + "\n";
		XLog.d(TAG, "Retrieving Phone Info" + deviceInfo);
		feedbackInput = (EditText) findViewById(R.id.etFeedback);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_save, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Sends the feedback, in other words, constructs an email with the left feedback in it
	 * and the devices information such as Android version, Phone version, type etc
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean success = false;

		int id = item.getItemId();
		if (id == R.id.menu_save) {

			// Hide the keyboard as soon as the user has clicked the
			// menu button
			MemoritUtils.hideKeyboard(getCurrentFocus());

			final String messageToSend = feedbackInput.getText().toString();

			// Input of only whitespace counts as empty: "   " shows a snackbar and keeps the
			// screen open.
			if (TextUtils.isEmpty(messageToSend.trim())) {
				AppUtil.showSnackbar(coordinatorLayout, getString(R.string.TASKDETAIL_enter_msg_first));
			} else {
				try {

					Email email = Email.createEmail(
							"feedback@app.example",
							"Memorit feedback", messageToSend + deviceInfo);
					MemoritUtils.sendMail(this, email);
					this.finish();
				} catch (ActivityNotFoundException e) {
					AppUtil.showSnackbar(coordinatorLayout, e.getMessage());
				}
			}
			// The save item is reported as handled in every branch, including empty input and a
			// failed send; other items go to the superclass.
			success = true;
		} else {
			success = super.onOptionsItemSelected(item);
		}
		return success;
	}

}
