/*
 * Cancel button of the description edit dialog: it hides the soft keyboard for the dialog's text
 * field and copies none of the typed text back.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import se.evsavia.cs.memorit.baselayer.MemoritUtils;

final class CancelDescriptionListener implements DialogInterface.OnClickListener {
    final DescriptionEditClickListener parent;
    final EditText editText;

    CancelDescriptionListener(DescriptionEditClickListener descriptionEditClickListener, EditText editText) {
        parent = descriptionEditClickListener;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MemoritUtils.hideKeyboard(editText);
    }
}
