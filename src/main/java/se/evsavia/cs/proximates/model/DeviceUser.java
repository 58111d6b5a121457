package se.evsavia.cs.proximates.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user of a device found nearby: the user's web id (getId, e.g. "tel:..." or "fb:...") and
 * the MAC id of the device. ProximatesService sends a list of these with ACTION_FOUND_CONTACT.
 */
public class DeviceUser implements Parcelable {

    private final String id;
    private final String macId;

    public DeviceUser(String id, String macId) {
        this.id = id;
        this.macId = macId;
    }

    protected DeviceUser(Parcel in) {
        this.id = in.readString();
        this.macId = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(macId);
    }

    public static final Parcelable.Creator<DeviceUser> CREATOR = new Parcelable.Creator<DeviceUser>() {
        @Override
        public DeviceUser createFromParcel(Parcel in) {
            return new DeviceUser(in);
        }

        @Override
        public DeviceUser[] newArray(int size) {
            return new DeviceUser[size];
        }
    };

    @Override
    public String toString() {
        return "DeviceUser [id=" + id + ", macId=" + macId + "]";
    }
}
