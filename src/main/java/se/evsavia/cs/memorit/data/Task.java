/*
 * Abstract base for reminder tasks: holds a row id, type, description, display trigger text, and
 * enabled and shared flags, and defines lifecycle hooks. The base activateTask and deActivateTask
 * only flip the enabled flag, and cleanUp does nothing. A subclass that registers outside
 * triggers, as LocationTask does, overrides all three. Parcel writing and the CREATOR are left to
 * subclasses.
 */
package se.evsavia.cs.memorit.data;

import android.content.Context;
import android.os.Parcelable;

public abstract class Task implements Parcelable {
    
    private long mRowId = 0;
    
    /**
     * -1 until setType is called; neither constructor sets it.
     */
    private int mType = -1;

    /**
     * Starts empty, but the full constructor and setter store null when given null.
     */
    private String mDescription = "";

    private String mDisplayTriggerText = "";

    private boolean mIsEnabled = false;

    /**
     * Reached only through its accessors; toString leaves it out.
     */
    private boolean mIsShared = false;

    /**
     * The base getIconResourceId returns 0; subclasses such as LocationTask override it with real
     * drawables.
     */
    private static final int sIconResourceId = 0;

    public Task() {
    }

    /**
     * @param rowId
     * @param description
     * @param displayTriggerText
     * @param isEnabled
     */
    public Task(long rowId, String description,
            String displayTriggerText, boolean isEnabled) {
        this.mRowId = rowId;
        this.mDescription = description;
        this.mDisplayTriggerText = displayTriggerText;
        this.mIsEnabled = isEnabled;
    }

    /**
     * @return the rowId
     */
    public long getRowId() {
        return mRowId;
    }

    /**
     * @param rowId
     *            the rowId to set
     */
    public void setRowId(long rowId) {
        this.mRowId = rowId;
    }
    
    /**
     * @return the type
     */
    public int getType() {
        return mType;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * @return the displayTriggerText
     */
    public String getDisplayTriggerText() {
        return mDisplayTriggerText;
    }

    /**
     * @param displayTriggerText
     *            the displayTriggerText to set
     */
    public void setDisplayTriggerText(String displayTriggerText) {
        this.mDisplayTriggerText = displayTriggerText;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.mIsEnabled = isEnabled;
    }

    public int getIconResourceId() {
        return sIconResourceId;
    }

    public void cleanUp(Context c) {
        // Do nothing here..
    }

    public void activateTask(Context c) {
        setEnabled(true);
    }

    public void deActivateTask(Context c) {
        setEnabled(false);
    }

    @Override
    public String toString() {
        // Prints only row id, description, trigger text and enabled flag; type and shared flag are
        // left out.
        return "Task [rowId=" + mRowId + ", description=" + mDescription
                + ", displayTriggerText=" + mDisplayTriggerText + ", isEnabled="
                + mIsEnabled + "]";
    }

    public boolean isShared() {
        return mIsShared;
    }

    public void setShared(boolean isShared) {
        this.mIsShared = isShared;
    }

}
