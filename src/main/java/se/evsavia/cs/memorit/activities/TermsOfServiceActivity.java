/*
 * Shows the terms of service with accept and decline buttons and reports the user's choice to the
 * caller through the activity result. Accepting stores a timestamp under
 * "time-last-smssent-logging", sets the "tos_accepted" flag, logs the acceptance and returns
 * RESULT_OK. Declining only returns RESULT_CANCELED.
 */
package se.evsavia.cs.memorit.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memoritbase.R;

import unnamed.TermsCheckListener;

public class TermsOfServiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_of_service);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarTitle(R.string.TOS_terms_of_service);

        Button positiveButton = (Button) findViewById(R.id.positiveActionButton);
        Button negativeButton = (Button) findViewById(R.id.negativeActionButton);
        CheckBox checkBox = (CheckBox) findViewById(R.id.check_box);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        // The checkbox listener is given this activity and the accept button, so the accept button
        // is linked to the checkbox through that listener.
        checkBox.setOnCheckedChangeListener(new TermsCheckListener(this, positiveButton));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // One handler serves both buttons and tells them apart by view id; a click from any other
        // view does nothing.
        if (id == R.id.positiveActionButton) {
            // The preference writes and the log call come before setResult and finish, so they are
            // done before the caller sees RESULT_OK.
            SharedPrefs.saveLong("time-last-smssent-logging",
                    System.currentTimeMillis());
            SharedPrefs.saveBoolean("tos_accepted", true);
            LoggingUtils.logAcceptance("accepted");
            setResult(Activity.RESULT_OK);
            finish();
        } else if (id == R.id.negativeActionButton) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }


    }
}
