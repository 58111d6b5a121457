/*
 * Models a task triggered by an integer context code for arriving at or leaving home or work, as
 * defined in ConstValues. Setting the code derives the displayed trigger text from localized
 * string resources, and the icon comes from the same code plus the enabled flag. As a Parcelable
 * it writes row id, description, trigger text, enabled flag and context code in a fixed order.
 */
package se.evsavia.cs.memorit.data;

import android.os.Parcel;
import android.os.Parcelable;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memoritbase.R;

public class ContextTask extends Task implements Parcelable {
    /**
     * Stays 0 until set; codes outside the four ConstValues contexts give an empty trigger text
     * and icon id 0.
     */
    private int mContextForAlert = 0;

    public ContextTask() {
    }

    public ContextTask(final long id, final String text, int contextForAlert) {
        // The empty display text is replaced right away by setContextForAlert with the text for
        // the code.
        super(id, text, "", true);
        setContextForAlert(contextForAlert);
    }

    public int getContextForAlert() {
        return mContextForAlert;
    }

    /**
     * The field must be set before the text is derived, because getMyTriggerText reads it.
     */
    public void setContextForAlert(final int contextForAlert) {
        this.mContextForAlert = contextForAlert;
        setDisplayTriggerText(getMyTriggerText());
    }

    @Override
    public int getIconResourceId() {
        // Stays 0 when the code matches none of the home or work contexts, so no drawable id is
        // returned.
        int iconId = 0;
        if (mContextForAlert == ConstValues.ARRIVE_HOME_CONTEXT || mContextForAlert == ConstValues.LEAVE_HOME_CONTEXT) {
            if (isEnabled()) {
                iconId = R.drawable.home_icon_list;
            } else {
                iconId = R.drawable.home_icon_list_deactivated;
            }
        } else if (mContextForAlert == ConstValues.ARRIVE_WORK_CONTEXT || mContextForAlert == ConstValues.LEAVE_WORK_CONTEXT) {
            if (isEnabled()) {
                iconId = R.drawable.work_icon_list;
            } else {
                iconId = R.drawable.work_icon_list_deactivated;
            }
        }
        return iconId;
    }

    /**
     * Looks up strings through the application context, so no caller context is needed; unknown
     * codes give an empty string.
     */
    private String getMyTriggerText() {
        String text = "";
        if (mContextForAlert == ConstValues.ARRIVE_HOME_CONTEXT) {
            text = MemoritApp.getContext().getString(R.string.ADD_LOCATION_ALARM_arrive_home);
        } else if (mContextForAlert == ConstValues.LEAVE_HOME_CONTEXT) {
            text = MemoritApp.getContext().getString(R.string.ADD_LOCATION_ALARM_leave_home);
        } else if (mContextForAlert == ConstValues.ARRIVE_WORK_CONTEXT) {
            text = MemoritApp.getContext().getString(R.string.ADD_LOCATION_ALARM_arrive_work);
        } else if (mContextForAlert == ConstValues.LEAVE_WORK_CONTEXT) {
            text = MemoritApp.getContext().getString(R.string.ADD_LOCATION_ALARM_leave_work);
        }
        return text;
    }

    @Override
    public int describeContents() {
        // Not used now.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getRowId());
        dest.writeString(getDescription());
        dest.writeString(getDisplayTriggerText());
        boolean[] enableArr = new boolean[1];
        enableArr[0] = isEnabled();
        dest.writeBooleanArray(enableArr);
        dest.writeInt(mContextForAlert);
    }

    /**
     * Reads in writeToParcel order and assigns the code directly, so the trigger text from the
     * parcel is kept instead of being recomputed from resources.
     */
    public ContextTask(Parcel in) {
        setRowId(in.readLong());
        setDescription(in.readString());
        setDisplayTriggerText(in.readString());
        boolean[] enableArr = new boolean[1];
        in.readBooleanArray(enableArr);
        setEnabled(enableArr[0]);
        mContextForAlert = in.readInt();
    }

    public static final Parcelable.Creator<ContextTask> CREATOR = new Parcelable.Creator<ContextTask>() {
        public ContextTask createFromParcel(Parcel in) {
            return new ContextTask(in);
        }

        public ContextTask[] newArray(int size) {
            return new ContextTask[size];
        }
    };
}
