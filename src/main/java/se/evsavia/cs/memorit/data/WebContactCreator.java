package se.evsavia.cs.memorit.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator (recreating an object after parcelling) for the WebContact class
 */
 final class WebContactCreator implements Parcelable.Creator<WebContact> {

	@Override
	public final WebContact createFromParcel(Parcel source) {
		// Delegates to the parcel constructor, which reads in writeToParcel order.
		return new WebContact(source);
	}

	@Override
	public final WebContact[] newArray(int size) {
		return new WebContact[size];
	}
}
