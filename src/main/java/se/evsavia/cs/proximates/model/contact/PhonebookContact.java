package se.evsavia.cs.proximates.model.contact;

import java.util.ArrayList;
import java.util.List;

import se.evsavia.cs.proximates.model.PhoneNumber;

/**
 * A phonebook (ContactsContract) contact: id is the contact id; its web ids come from its
 * numbers.
 */
public class PhonebookContact extends Contact {

    private final List<PhoneNumber> phoneNumbers = new ArrayList<PhoneNumber>();

    public PhonebookContact(String id) {
        super(id);
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void addPhoneNumber(PhoneNumber phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }
}
