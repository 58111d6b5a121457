package se.evsavia.cs.memorit.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator (recreating an object after parcelling) for the WearableTask class
 */
 final class WearableTaskCreator implements Parcelable.Creator<WearableTask> {

	@Override
	public final WearableTask createFromParcel(Parcel source) {
		// Delegates to the parcel constructor, which reads fields in writeToParcel order.
		return new WearableTask(source);
	}

	@Override
	public final WearableTask[] newArray(int size) {
		return new WearableTask[size];
	}
}
