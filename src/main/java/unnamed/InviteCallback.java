/*
 * Callback for a Facebook invitation that reports the outcome in the picker's snackbar. Errors are
 * logged and shown as a failure. On success the snackbar names the picked contact and the
 * invitation is logged for it, or a general success message is shown when no contact is picked.
 * Cancelling does nothing.
 */
package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memoritbase.R;

public final class InviteCallback implements FacebookCallback {
    final ContactPickerActivity activity;

    public InviteCallback(ContactPickerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException exception) {
        XLog.d(activity.TAG, "FacebookException: " + exception.getMessage());
        AppUtil.showSnackbar(ContactPickerActivity.getCoordinatorLayout(activity), R.string.INVITE_send_invitation_failed);
    }

    @Override
    public final void onSuccess(Object result) {
        // A non-null picked contact means a single named invitee; the result object itself is
        // never inspected.
        if (ContactPickerActivity.getPickedContact(activity) != null) {
            AppUtil.showSnackbar(ContactPickerActivity.getCoordinatorLayout(activity),
                    activity.getString(R.string.INVITE_invitation_successfull, ContactPickerActivity.getPickedContact(activity).getName()));
            // The invitation is logged with the contact's id only in this single-contact case,
            // then the method returns before the general message.
            LoggingUtils.logInvitation(activity.getApplicationContext().getApplicationContext(), ContactPickerActivity.getPickedContact(activity).getId());
            return;
        }

        AppUtil.showSnackbar(ContactPickerActivity.getCoordinatorLayout(activity), R.string.INVITE_send_invitation_successfull_many);
    }
}
