/*
 * Receives the outcome of the Facebook login started by FacebookLoginClickListener and reaches the
 * list activity through that listener. A successful login opens ContactPickerActivity for a result
 * under PICK_CONTACT_RESULT, so the picked contact returns through the activity's result handling.
 * A cancel is only logged, while an error is logged and shown to the user as a snackbar.
 */
package unnamed;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;

final class FacebookLoginCallback implements FacebookCallback {
    FacebookLoginCallback(FacebookLoginClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        // The login result object is not inspected, so success alone is enough to open the picker.
        Intent intent = new Intent(this.holder.activity, ContactPickerActivity.class);
        this.holder.activity.startActivityForResult(intent, ConstValues.PICK_CONTACT_RESULT);
    }

    @Override
    public final void onCancel() {
        XLog.d(MemoritListActivity.getTag(), "Cancel");
    }

    @Override
    public final void onError(FacebookException exception) {
        XLog.e(MemoritListActivity.getTag(), "FacebookError: " + exception.toString());
        AppUtil.showSnackbar(MemoritListActivity.getCoordinatorLayout(this.holder.activity),
                R.string.REG_facebook_connection_failed);
    }

    final FacebookLoginClickListener holder;
}
