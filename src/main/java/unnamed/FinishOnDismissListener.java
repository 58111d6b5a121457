/*
 * Dialog button handler that dismisses the dialog, then finishes the activity hosting the Facebook
 * step fragment. The button pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.fragment.StepFacebookFragment;

public final class FinishOnDismissListener implements DialogInterface.OnClickListener {

    final StepFacebookFragment fragment;

    public FinishOnDismissListener(StepFacebookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
