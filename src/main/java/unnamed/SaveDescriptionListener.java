/*
 * OK button of the description dialog: copies the edited text into the add/edit activity's
 * description view and then hides the keyboard.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import se.evsavia.cs.memorit.activities.AddEditTaskActivity;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;

final class SaveDescriptionListener implements DialogInterface.OnClickListener {
    final DescriptionEditClickListener parent;
    final EditText editText;

    SaveDescriptionListener(DescriptionEditClickListener descriptionEditClickListener, EditText editText) {
        parent = descriptionEditClickListener;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        (AddEditTaskActivity.getDescriptionView(parent.activity)).setText(editText.getText());
        // Only the on-screen view receives the text here; this listener writes nothing to
        // preferences.
        MemoritUtils.hideKeyboard(editText);
    }
}
