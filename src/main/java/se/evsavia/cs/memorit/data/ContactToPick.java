/*
 * Extends WebContact with a contact lookup key and adds that key to the parent's equality and
 * hash.
 */
package se.evsavia.cs.memorit.data;

public class ContactToPick extends WebContact {
    /**
     * Defaults to empty; a null key is still handled by equals and hashCode.
     */
    private String mLookupKey = "";

    public String getLookupKey() {
        return mLookupKey;
    }

    public void setLookupKey(final String lookupKey) {
        mLookupKey = lookupKey;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starting from the parent hash means objects that are equal here also hash the same.
        int result = super.hashCode();
        result = prime * result + ((mLookupKey == null) ? 0 : mLookupKey.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent comparison runs first, then the instanceof check ensures only ContactToPick
        // instances are compared by key.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof ContactToPick)) {
            return false;
        }
        final ContactToPick other = (ContactToPick) obj;
        if (mLookupKey == null) {
            if (other.mLookupKey != null) {
                return false;
            }
        } else if (!mLookupKey.equals(other.mLookupKey)) {
            return false;
        }
        return true;
    }
}
