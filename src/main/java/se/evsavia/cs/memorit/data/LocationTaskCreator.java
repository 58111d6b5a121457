/*
 * Parcelable factory behind LocationTask.CREATOR: rebuilds each task through the Parcel
 * constructor and allocates typed arrays for array reads.
 */
package se.evsavia.cs.memorit.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates LocationTask instances from a Parcel.
 */
final class LocationTaskCreator implements Parcelable.Creator<LocationTask> {
    @Override
    public final LocationTask createFromParcel(Parcel in) {
        return new LocationTask(in);
    }

    @Override
    public final LocationTask[] newArray(int size) {
        return new LocationTask[size];
    }
}
