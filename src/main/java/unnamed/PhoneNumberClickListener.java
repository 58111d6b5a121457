/*
 * Dialog list handler that sends an invitation to the contact's phone number at the clicked
 * position, using the contact's name, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.data.PhoneNumber;

public final class PhoneNumberClickListener implements DialogInterface.OnClickListener {
    final ContactPickerActivity activity;
    final Contact contact;

    public PhoneNumberClickListener(ContactPickerActivity activity, Contact contact) {
        super();
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String nameStr = contact.getName();
        // which is used as the list index, so the dialog items must be in the same order as
        // getPhoneNumbers; e.g. which 1 picks the second number.
        PhoneNumber temp = contact.getPhoneNumbers().get(which);
        ContactPickerActivity.sendInvitation(activity, nameStr, temp);
        dialog.dismiss();
    }
}
