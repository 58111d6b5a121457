package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.fragment.BaseStepsFragment;

/**
 * Only dismisses the dialog. Which button was pressed is ignored.
 */
public final class StepDismissDialogListener implements DialogInterface.OnClickListener {

    final BaseStepsFragment fragment;

    public StepDismissDialogListener(BaseStepsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
