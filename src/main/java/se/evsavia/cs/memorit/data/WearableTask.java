/*
 * A parcelable value holder for a task's row id, type, description, display trigger text and
 * enabled flag. writeToParcel writes these fields in the same order the parcel constructor reads
 * them back, and the two must stay in step.
 */
package se.evsavia.cs.memorit.data;

import android.os.Parcel;
import android.os.Parcelable;

public class WearableTask implements Parcelable {

    public final static Parcelable.Creator<WearableTask> CREATOR = new WearableTaskCreator();

	private long rowId;
	private int type;
	private String description;
	private String displayTriggerText;
	private boolean isEnabled;

	/**
	 * Type -1 marks a task with no type set; the row id stays at 0.
	 */
	public WearableTask() {
		type = -1;
		description = "";
		displayTriggerText = "";
		isEnabled = false;
	}

	/**
	 * Constructor to create a WearableTask from a parcel
	 * 
	 * @param in
	 *            the parcel with the WearableTask data
	 */
	public WearableTask(Parcel in) {
		// Read order must match writeToParcel: long, int, two strings, then a one-element boolean
		// array.
		setRowId(in.readLong());
		setType(in.readInt());
		setDescription(in.readString());
		setDisplayTriggerText(in.readString());


		// The array length must equal the written length of one, or readBooleanArray fails.
		boolean[] data = new boolean[1];
		in.readBooleanArray(data);
		setIsEnabled(data[0]);
	}

	public long getRowId() {
		return rowId;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDisplayTriggerText() {
		return displayTriggerText;
	}

	public void setDisplayTriggerText(String displayTriggerText) {
		this.displayTriggerText = displayTriggerText;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getRowId());
        dest.writeInt(getType());
        dest.writeString(getDescription());
        dest.writeString(getDisplayTriggerText());
        dest.writeBooleanArray(new boolean[]{isEnabled()});
    }
}
