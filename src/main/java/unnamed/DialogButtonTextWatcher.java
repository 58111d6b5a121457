/*
 * Keeps an AlertDialog's positive button enabled only while the watched text field is non-empty,
 * by rechecking the full text length on every change.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;

public final class DialogButtonTextWatcher implements TextWatcher {
    public DialogButtonTextWatcher(final LocationTriggerMapActivity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The before and after hooks are empty. All the work happens in onTextChanged, which already
     * sees the updated text.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The dialog must already be shown when the text changes, because getButton returns null until
     * the dialog has been shown.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enabled while the field holds a name (count is only what this edit inserted).
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(s.length() > 0);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    final AlertDialog dialog;

    final LocationTriggerMapActivity activity;
}
