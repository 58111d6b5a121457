/*
 * Enables the phone dialog's positive button only while the field holds more than seven
 * characters, rechecking on every text change.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import se.evsavia.cs.memorit.fragment.dialog.PhoneDialogFragment;

public final class PhoneNumberWatcher implements TextWatcher {
    public PhoneNumberWatcher(PhoneDialogFragment fragment, AlertDialog dialog, EditText text) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.text = text;
    }

    public final void afterTextChanged(Editable s) {

    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than the change arguments, so the check sees the full
        // current text; for example, 8 characters enable the button and deleting back to 7
        // disables it.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(this.text.getText().length() > 7);

    }

    final EditText text;
    final AlertDialog dialog;
    final PhoneDialogFragment fragment;
}
