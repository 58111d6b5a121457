/*
 * Opens a dialog for editing a task's description, using a text field prefilled from the
 * activity's description view, with cancel and OK buttons. SaveDescriptionListener copies the
 * edited text back and CancelDescriptionListener drops it, while KeyboardShowListener runs when
 * the dialog appears; all three work on the same EditText.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import se.evsavia.cs.memorit.activities.AddEditTaskActivity;
import se.evsavia.cs.memoritbase.R;

public final class DescriptionEditClickListener implements View.OnClickListener {
    final AddEditTaskActivity activity;

    public DescriptionEditClickListener(AddEditTaskActivity addEditTaskActivity) {
        activity = addEditTaskActivity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        EditText editText = new EditText(activity);
        editText.setMaxLines(5);
        editText.setText((AddEditTaskActivity.getDescriptionView(activity)).getText());
        // The length cap comes from the description_max_length resource and is installed after the
        // prefill, so it limits the typing that follows.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(activity.getResources().
                getInteger(R.integer.description_max_length))});

        builder.setTitle(R.string.ADDEDIT_description);
        builder.setView(editText);
        builder.setNegativeButton(R.string.cancel, new CancelDescriptionListener(this, editText));
        builder.setPositiveButton(R.string.ok, new SaveDescriptionListener(this, editText));

        AlertDialog dialog = builder.create();
        // An outside tap cannot close the dialog and lose the edits.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new KeyboardShowListener(this, editText));
        dialog.show();
    }
}
