/*
 * Dialog OK handler that hands the text typed into the phone input to the dialog's callback
 * fragment.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import se.evsavia.cs.memorit.fragment.dialog.PhoneDialogFragment;

public final class PhoneDialogOkListener implements DialogInterface.OnClickListener {
    final PhoneDialogFragment fragment;
    final EditText input;

    public PhoneDialogOkListener(PhoneDialogFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The text is read at click time, so the last edit is what gets passed. A callback
        // fragment must be set when the button is pressed.
        PhoneDialogFragment.getCallbackFragment(fragment).onOkButtonPressed(input.getText().toString());
    }
}
