package unnamed;

import android.content.Intent;
import android.view.View;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.activities.AddEditTaskActivity;
import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;

/**
 * Click handler of the contact field in AddEditTaskActivity: changes the task's contact. As when a
 * contact reminder is added from the list, Bluetooth must be on and discoverable (else a snackbar
 * offers the Bluetooth settings, BluetoothSettingsClickListener) and the Facebook session valid
 * (else a snackbar offers the login, FacebookAuthClickListener); then ContactPickerActivity opens
 * with "task_from_update", and its pick comes back to the activity's onActivityResult as 1001.
 */
public final class BluetoothPromptHost implements View.OnClickListener {
    final AddEditTaskActivity activity;

    public BluetoothPromptHost(AddEditTaskActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!MemoritUtils.isBluetoothEnabledAndVisible()) {
            AppUtil.showSnackbar(AddEditTaskActivity.getCoordinatorLayout(activity),
                    R.string.TUT_fifth_page_bluetooth_content, R.string.ok,
                    new BluetoothSettingsClickListener(this));
        } else if (!FacebookHelper.isSessionValid()) {
            AppUtil.showSnackbar(AddEditTaskActivity.getCoordinatorLayout(activity),
                    R.string.TIPS_facebook_text, R.string.ok, new FacebookAuthClickListener(this));
        } else {
            Intent intent = new Intent(activity, ContactPickerActivity.class);
            intent.putExtra("task_from_update", true);
            activity.startActivityForResult(intent, ConstValues.PICK_CONTACT_RESULT);
        }
    }
}
