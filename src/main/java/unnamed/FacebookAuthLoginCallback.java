/*
 * Handles the outcome of the Facebook login started by FacebookAuthClickListener and reaches the
 * add/edit task activity through two parent links.
 */
package unnamed;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.activities.AddEditTaskActivity;
import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;

final class FacebookAuthLoginCallback implements FacebookCallback {
    final FacebookAuthClickListener parent;

    FacebookAuthLoginCallback(FacebookAuthClickListener facebookAuthClickListener) {
        parent = facebookAuthClickListener;
    }

    @Override
    public final void onSuccess(Object loginResult) {
        // On success the login result is ignored and the contact picker opens, flagged as coming
        // from a task update; its answer returns under PICK_CONTACT_RESULT.
        Intent intent = new Intent(parent.parent.activity, ContactPickerActivity.class);
        intent.putExtra("task_from_update", true);
        parent.parent.activity.startActivityForResult(intent, ConstValues.PICK_CONTACT_RESULT);
    }

    @Override
    public final void onError(FacebookException e) {
        // Errors are logged and also shown as a snackbar; a cancel is only logged and leaves the
        // screen as it was.
        XLog.e(parent.parent.activity.TAG, new StringBuilder().append("FacebookException: ").append(e.toString()).toString());
        AppUtil.showSnackbar(AddEditTaskActivity.getCoordinatorLayout(parent.parent.activity), R.string.REG_facebook_connection_failed);
    }

    @Override
    public final void onCancel() {
        XLog.d(parent.parent.activity.TAG, "Cancel");
    }
}
