/*
 * Holds one contact from one of the Source values, with id, name, email, picture link and phone
 * numbers, ordered alphabetically by name. Equality and hashing cover the same five fields (id,
 * name, phone numbers, picture link and source), so they stay consistent in hash-based
 * collections, and email takes part in neither.
 */
package se.evsavia.cs.memorit.data;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class Contact implements Comparable<Contact> {
    /**
     * Where the contact came from; equals compares it by reference, which is exact for enum
     * constants.
     */
    public enum Source {
        Facebook, Phonebook

    }

    /**
     * Id, name and picture link start empty rather than null, while email and source start null.
     */
    private String mId = "";
    private String mName = "";
    private String mEmail;

    private String mPictureLink = "";
    /**
     * The setter stores the given list itself and the getter returns it, so callers share and can
     * change the stored list.
     */
    private List<PhoneNumber> mPhoneNumbers = new ArrayList<>();
    private Source mSource;

    public String getId() {
        return mId;
    }

    public void setId(final String mId) {
        this.mId = mId;
    }

    public Source getSource() {
        return mSource;
    }

    public void setSource(final Source mSource) {
        this.mSource = mSource;
    }

    public String getName() {
        return mName;
    }

    public void setName(final String mName) {
        this.mName = mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(final String mEmail) {
        this.mEmail = mEmail;
    }

    public String getPictureLink() {
        return mPictureLink;
    }

    public void setPictureLink(final String mPictureLink) {
        this.mPictureLink = mPictureLink;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return mPhoneNumbers;
    }

    public void setPhoneNumbers(final List<PhoneNumber> mPhoneNumbers) {
        this.mPhoneNumbers = mPhoneNumbers;
    }

    /**
     * Orders by name with surrounding whitespace removed and case ignored, so " anna" compares as
     * 0 with "Anna". This ordering ignores every other field, so it can report 0 for two contacts
     * that equals tells apart.
     */
    @Override
    public int compareTo(@NonNull Contact contact) {
        return mName.trim().compareToIgnoreCase(contact.getName().trim());
    }

    @Override
    public int hashCode() {
        // Combines each field's hash with the usual multiply-by-31 scheme, using 0 for null
        // fields.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mId == null) ? 0 : mId.hashCode());
        result = prime * result + ((mName == null) ? 0 : mName.hashCode());
        result = prime * result + ((mPhoneNumbers == null) ? 0 : mPhoneNumbers.hashCode());
        result = prime * result + ((mPictureLink == null) ? 0 : mPictureLink.hashCode());
        result = prime * result + ((mSource == null) ? 0 : mSource.hashCode());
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
        // instanceof admits subclasses, so a subclass instance can equal a Contact when these
        // fields match.
        if (!(obj instanceof Contact)) {
            return false;
        }
        final Contact other = (Contact) obj;
        if (mId == null) {
            if (other.mId != null) {
                return false;
            }
        } else if (!mId.equals(other.mId)) {
            return false;
        }
        if (mName == null) {
            if (other.mName != null) {
                return false;
            }
        } else if (!mName.equals(other.mName)) {
            return false;
        }
        if (mPhoneNumbers == null) {
            if (other.mPhoneNumbers != null) {
                return false;
            }
        } else if (!mPhoneNumbers.equals(other.mPhoneNumbers)) {
            return false;
        }
        if (mPictureLink == null) {
            if (other.mPictureLink != null) {
                return false;
            }
        } else if (!mPictureLink.equals(other.mPictureLink)) {
            return false;
        }
        if (mSource != other.mSource) {
            return false;
        }
        return true;
    }
}
