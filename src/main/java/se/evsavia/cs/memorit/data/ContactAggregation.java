package se.evsavia.cs.memorit.data;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ContactAggregation implements Comparable<ContactAggregation> {

    private final List<ContactToPick> mContacts = new ArrayList<>();

    public List<ContactToPick> getContacts() {
        return mContacts;
    }

    public void add(final ContactToPick contact) {
        mContacts.add(contact);
    }

    public void remove(final ContactToPick contact) {
        mContacts.remove(contact);
    }

    /**
     * Loops through the contact and returns the display name of the first non-null one.
     *
     * @return The display name in the aggregation or "Unknown".
     */
    public String getAggregationDisplayName() {
        for (final ContactToPick contact : mContacts) {
            final String name = contact.getName();
            if (name != null) {
                return name;
            }
        }
        return "Unknown";
    }

    /**
     * Returns the first found contact with a picture.
     */
    public Contact getContactWithPicture(final ContentResolver contentResolver) {
        for (final Contact contact : mContacts) {
            final Contact.Source source = contact.getSource();
            if ((source != null && source.equals(Contact.Source.Phonebook))
                    && hasPhoto(contentResolver, Long.parseLong(contact.getId()))
                    || (source != null && source.equals(Contact.Source.Facebook))
                    && contact.getPictureLink() != null) {
                return contact;
            }
        }
        return null;
    }

    private static boolean hasPhoto(final ContentResolver contentResolver, final long contactId) {
        final InputStream photo = ContactsContract.Contacts.openContactPhotoInputStream(contentResolver,
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
        if (photo == null) {
            return false;
        }
        try {
            photo.close();
        } catch (final IOException e) {
            // Nothing to do, the stream was only opened to check for a photo.
        }
        return true;
    }

    /**
     * Checks if any of the contacts in the aggregation have MAC ids mapped to them.
     *
     * @return True if it has at least one contact with a known MAC id, false otherwise.
     */
    public boolean macIdIsKnown() {
        boolean knownMacId = false;
        for (final ContactToPick contact : getContacts()) {
            final List<String> macIds = contact.getMacIds();
            if (macIds != null && !macIds.isEmpty()) {
                knownMacId = true;
                break;
            }
        }
        return knownMacId;
    }

    @Override
    public int compareTo(@NonNull ContactAggregation another) {
        String me = getAggregationDisplayName();
        String he = another.getAggregationDisplayName();
        return me.compareToIgnoreCase(he);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mContacts == null) ? 0 : mContacts.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ContactAggregation)) {
            return false;
        }
        final ContactAggregation other = (ContactAggregation) obj;
        if (mContacts == null) {
            if (other.mContacts != null) {
                return false;
            }
        } else if (!mContacts.equals(other.mContacts)) {
            return false;
        }
        return true;
    }
}
