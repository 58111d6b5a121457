/*
 * Asks the user for a phone number in a dialog. It inflates the input layout into an AlertDialog
 * and shows it, then either fills the input with the stored number or disables the OK button when
 * no number is stored. The OK listener and the text watcher both receive this fragment, and the
 * callback fragment set on it is read back through a static accessor.
 */
package se.evsavia.cs.memorit.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.fragment.StepPhoneNumberFragment;
import se.evsavia.cs.memoritbase.R;

import unnamed.PhoneDialogOkListener;
import unnamed.PhoneNumberWatcher;

public class PhoneDialogFragment extends DialogFragment {

    private StepPhoneNumberFragment callbackFragment;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = View.inflate(getActivity(), R.layout.fragment_phone_dialog, null);
        final EditText input = (EditText) dialogView.findViewById(R.id.phone_input);
        AlertDialog alert = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.REG_enter_phone_number)
                .setView(dialogView)
                .setPositiveButton(R.string.ok, new PhoneDialogOkListener(this, input))
                .create();
        // The dialog must be shown before its buttons are looked up, because AlertDialog creates
        // its buttons only when shown and getButton would return null before that.
        alert.show();
        String userPhoneNo = MemoritUtils.getPhoneNoOfUser("");
        //Disable positive button
        if (userPhoneNo.equals("")) {
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        } else {
            //Set with existing number
            input.setText(userPhoneNo);
        }

        //Add TextWatcher to the phone input
        input.addTextChangedListener(new PhoneNumberWatcher(this, alert, input));

        return alert;
    }

    /**
     * Static accessor that takes the fragment explicitly; it returns null until
     * setCallbackFragment has been called on that instance.
     */
    public static StepPhoneNumberFragment getCallbackFragment(PhoneDialogFragment p) {
        return p.callbackFragment;
    }

    public void setCallbackFragment(StepPhoneNumberFragment callbackFragment) {
        this.callbackFragment = callbackFragment;
    }
}
