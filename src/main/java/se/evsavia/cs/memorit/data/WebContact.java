/*
 * A Contact extended with lists of web ids and MAC ids plus a validity flag. It parcels the
 * inherited fields first and then its own, and the parcel constructor reads them back in that
 * order. equals and hashCode add the same three fields to the superclass comparison, which keeps
 * the two methods consistent.
 */
package se.evsavia.cs.memorit.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WebContact extends Contact implements Parcelable {

    public final static Parcelable.Creator<WebContact> CREATOR = new WebContactCreator();

    /**
     * These lists are non-null from construction because field initializers run before the parcel
     * constructor body, which fills them through readStringList.
     */
    private List<String> mWebIds = new ArrayList<String>();
    private List<String> mMacIds = new ArrayList<String>();
    /**
     * Written to the parcel after the MAC ids, so a copy read back keeps the original's value.
     */
    private boolean mIsValid = false;

    public WebContact() {
        super();
    }

    /**
     * Creates a contact from a parcel.
     * @param in where the contact data is stored
     */
    public WebContact(Parcel in) {
        /* the following code must match the order of writeToParcel method! */
        setId(in.readString());
        setName(in.readString());
        setPictureLink(in.readString());
        // Source travels as its ordinal, so the enum's constant order must be the same wherever
        // the contact is written and read.
        setSource(Source.values()[in.readInt()]);
        ArrayList<PhoneNumber> temp = new ArrayList<PhoneNumber>();
        // The PhoneNumber class loader lets readList rebuild the elements written by writeList.
        in.readList(temp, PhoneNumber.class.getClassLoader());
        setPhoneNumbers(temp);
        in.readStringList(mWebIds);
        in.readStringList(mMacIds);
        // Reads the validity flag as an int, 1 for true and 0 for false, matching the last write
        // in writeToParcel.
        mIsValid = in.readInt() != 0;
    }

    /**
     * Returns the internal list itself, so changes the caller makes alter this contact and its
     * hashCode.
     */
    public List<String> getWebIds() {
        return mWebIds;
    }

    /**
     * Stores the given reference without copying; null is allowed, and equals and hashCode handle
     * it, but writeToParcel would pass it on.
     */
    public void setWebIds(List<String> list) {
        this.mWebIds = list;
    }

    public List<String> getMacIds() {
        return mMacIds;
    }

    public void setMacIds(List<String> list) {
        this.mMacIds = list;
    }


    public boolean isValid() {
        return mIsValid;
    }

    public void setValid(boolean isValid) {
        this.mIsValid = isValid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(getName());
        dest.writeString(getPictureLink());
        dest.writeInt(getSource().ordinal());
        dest.writeList(getPhoneNumbers());
        dest.writeStringList(mWebIds);
        dest.writeStringList(mMacIds);
        dest.writeInt(mIsValid ? 1 : 0);
    }

    /**
     * The validity flag is not included in this text.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Id: ").append(getId())
                .append(", Name: ").append(getName())
                .append(", Picture: ").append(getPictureLink())
                .append(", Source: ").append(getSource().toString())
                .append(", PhoneNumbers: {").append(getPhoneNumbers().toString()).append("}")
                .append(", webIds: {").append(mWebIds).append("}")
                .append(", macIds: {").append(mMacIds).append("}");

        return sb.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (mIsValid ? 1231 : 1237);
        result = prime * result + ((mMacIds == null) ? 0 : mMacIds.hashCode());
        result = prime * result + ((mWebIds == null) ? 0 : mWebIds.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Superclass fields are compared first, so two WebContacts with equal lists are still
        // unequal if their inherited contact data differs.
        if (!super.equals(obj))
            return false;
        if (!(obj instanceof WebContact))
            return false;
        WebContact other = (WebContact) obj;
        if (mIsValid != other.mIsValid)
            return false;
        // Null lists count as equal only to null, so a null list and an empty list differ.
        if (mMacIds == null) {
            if (other.mMacIds != null)
                return false;
        } else if (!mMacIds.equals(other.mMacIds))
            return false;
        if (mWebIds == null) {
            if (other.mWebIds != null)
                return false;
        } else if (!mWebIds.equals(other.mWebIds))
            return false;
        return true;
    }

}
