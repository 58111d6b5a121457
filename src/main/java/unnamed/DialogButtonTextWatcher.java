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

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is the number of characters this edit inserted, not the field length: typing one
        // letter gives 1 and enables the button, a deletion gives 0 and disables it.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(count > 0);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    final AlertDialog dialog;

    final LocationTriggerMapActivity activity;
}
