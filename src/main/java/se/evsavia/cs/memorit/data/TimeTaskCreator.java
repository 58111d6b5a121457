package se.evsavia.cs.memorit.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator (recreating an object after parcelling) for the TimeTask class
 */
 final class TimeTaskCreator implements Parcelable.Creator<TimeTask> {

	@Override
	public final TimeTask createFromParcel(Parcel source) {
		// Delegates to the parcel constructor, which reads fields in write order.
		return new TimeTask(source);
	}

	@Override
	public final TimeTask[] newArray(int size) {
		return new TimeTask[size];
	}
}
