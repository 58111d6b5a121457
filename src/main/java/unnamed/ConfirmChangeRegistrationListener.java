/*
 * OK-button handler of the change-registration warning. It starts a SignOutTask with the
 * fragment's current activity, read through the preference listener that created it.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmChangeRegistrationListener implements DialogInterface.OnClickListener {
    ConfirmChangeRegistrationListener(ChangeRegistrationPreferenceListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SignOutTask task = new SignOutTask(this, this.holder.fragment.getActivity());
        task.execute();
    }

    final ChangeRegistrationPreferenceListener holder;
}
