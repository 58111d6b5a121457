package se.evsavia.cs.memorit.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A phone number of a contact with its ContactsContract type (home, mobile, work...).
 */
public class PhoneNumber implements Parcelable {
    private int mType;
    private String mNumber;

    public PhoneNumber(final int type, final String number) {
        this.mType = type;
        this.mNumber = number;
    }

    public final String getNumber() {
        return mNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mType);
        dest.writeString(mNumber);
    }

    public static final Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel in) {
            return new PhoneNumber(in.readInt(), in.readString());
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };

    @Override
    public String toString() {
        return mNumber;
    }
}
