/*
 * Dialog click handler for one contact that always closes the dialog. A contact with phone numbers
 * goes on to number selection, a Facebook contact with no numbers gets a Facebook invitation, and
 * any other contact gets nothing.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.data.PhoneNumber;

public final class ContactClickListener implements DialogInterface.OnClickListener {
    final ContactPickerActivity activity;
    final Contact contact;

    public ContactClickListener(ContactPickerActivity activity, Contact contact) {
        super();
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        List<PhoneNumber> numbers = contact.getPhoneNumbers();

        // A null list and an empty list are treated alike; e.g. a phonebook contact with no
        // numbers falls into the empty branch and nothing happens.
        if (numbers == null || numbers.isEmpty())
            if (contact.getSource().equals(Contact.Source.Facebook))
                ContactPickerActivity.inviteViaFacebook(activity, contact);
            else
                ;
        else
            ContactPickerActivity.chooseContactNumber(activity, contact);

        dialog.dismiss();
    }
}
