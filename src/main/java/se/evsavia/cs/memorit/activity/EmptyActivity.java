package se.evsavia.cs.memorit.activity;

import android.app.Activity;
import android.os.Bundle;

import se.evsavia.cs.memorit.R;

/**
 * UI view to show if no alarms exist.
 */
public class EmptyActivity extends Activity {
    /**
     * Shows only the empty-list layout; it keeps no state and makes no calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_empty);
    }
}
