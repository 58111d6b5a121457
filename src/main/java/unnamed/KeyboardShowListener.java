/*
 * Dialog show listener that opens the soft keyboard for the given text field as soon as the dialog
 * appears, so typing can begin at once.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import se.evsavia.cs.memorit.baselayer.MemoritUtils;

final class KeyboardShowListener implements DialogInterface.OnShowListener {
    final DescriptionEditClickListener listener;
    final EditText editText;

    KeyboardShowListener(DescriptionEditClickListener listener, EditText editText) {
        super();
        this.listener = listener;
        this.editText = editText;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Run on show rather than on creation, since the field is only on screen once the dialog
        // is showing.
        MemoritUtils.showKeyboard(editText);
    }
}
