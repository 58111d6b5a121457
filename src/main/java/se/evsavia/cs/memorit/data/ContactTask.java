/*
 * Models a task triggered by a web contact, whose enabled state sets how often Bluetooth is
 * scanned. Activating, deactivating or cleaning up checks every stored task and broadcasts the
 * fast interval if any ContactTask is enabled, otherwise the slow one. As a Parcelable it writes
 * row id, description, trigger text, enabled flag and contact in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package se.evsavia.cs.memorit.data;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.Settings;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memoritbase.R;

public class ContactTask extends Task implements Parcelable {
    /**
     * Starts as an empty WebContact so a default-constructed task has a contact until one is set.
     */
    private WebContact mContactForAlert = new WebContact();

    public ContactTask() {
    }

    /**
     * Passes the contact's name to Task as display text; setContactForAlert then sets that text
     * again and stores the contact.
     */
    public ContactTask(final long id, final String text, WebContact contactForAlert) {
        super(id, text, contactForAlert.getName(), true);
        setContactForAlert(contactForAlert);
    }

    public WebContact getContactForAlert() {
        return mContactForAlert;
    }

    /**
     * Keeps the displayed trigger text in step with the contact by copying its name whenever the
     * contact changes.
     */
    public void setContactForAlert(final WebContact contactForAlert) {
        setDisplayTriggerText(contactForAlert.getName());
        mContactForAlert = contactForAlert;
    }

    @Override
    public void activateTask(Context context) {
        setEnabled(true);
        verifyProximates(context);
    }

    @Override
    public void deActivateTask(Context context) {
        setEnabled(false);
        verifyProximates(context);
    }

    @Override
    public int getIconResourceId() {
        int iconId;
        if (isEnabled()) {
            iconId = R.drawable.item_list_contact_icon;
        } else {
            iconId = R.drawable.item_list_contact_icon_disabled;
        }
        return iconId;
    }

    @Override
    public void cleanUp(Context context) {
        // Without a context there is no database to read tasks from, so cleanup does nothing.
        if (context == null) {
            return;
        }
        verifyProximates(context);
    }

    /**
     * Copies all tasks from the database and stops at the first enabled ContactTask. For example,
     * three tasks whose only ContactTask is disabled give the slow interval.
     */
    public static void verifyProximates(Context context) {
        ArrayList<Task> tasks = new ArrayList<>();
        tasks.addAll(DbApi.getInstance(context).getAllTasks());
        boolean foundEnabled = false;
        for (Task task : tasks) {
            if (task instanceof ContactTask && task.isEnabled()) {
                foundEnabled = true;
                break;
            }
        }
        if (foundEnabled) {
            switchScanInterval(Settings.BT_SCAN_INTERVAL_FAST);
        } else {
            switchScanInterval(Settings.BT_SCAN_INTERVAL_SLOW);
        }
    }

    /**
     * Makes the same decision over a list the caller already holds, without a database read.
     */
    public static void verifyProximates(ArrayList<Task> tasks) {
        boolean foundEnabled = false;
        for (Task task : tasks) {
            if (task instanceof ContactTask && task.isEnabled()) {
                foundEnabled = true;
                break;
            }
        }
        if (foundEnabled) {
            switchScanInterval(Settings.BT_SCAN_INTERVAL_FAST);
        } else {
            switchScanInterval(Settings.BT_SCAN_INTERVAL_SLOW);
        }
    }

    /**
     * The interval is sent as a long extra named BT_SCAN_INTERVAL through the application context,
     * so callers need not supply a context.
     */
    private static void switchScanInterval(long scanInterval) {
        Intent changeScanInterval = new Intent();
        changeScanInterval.setAction("se.evsavia.cs.proximates.START_FROM_EXTERNAL_APP");
        changeScanInterval.putExtra("BT_SCAN_INTERVAL", scanInterval);
        MemoritApp.getContext().sendBroadcast(changeScanInterval);
    }

    @Override
    public int describeContents() {
        // not used
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getRowId());
        dest.writeString(getDescription());
        dest.writeString(getDisplayTriggerText());
        // The enabled flag is written as a one-element boolean array; the reading side must use an
        // array of the same length.
        boolean[] enableArr = new boolean[1];
        enableArr[0] = isEnabled();
        dest.writeBooleanArray(enableArr);
        dest.writeParcelable(mContactForAlert, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and reordering either side
     * breaks unparcelling. The contact is assigned directly instead of through setContactForAlert,
     * so the trigger text read from the parcel is kept.
     */
    public ContactTask(Parcel in) {
        setRowId(in.readLong());
        setDescription(in.readString());
        setDisplayTriggerText(in.readString());
        boolean[] enableArr = new boolean[1];
        in.readBooleanArray(enableArr);
        setEnabled(enableArr[0]);
        mContactForAlert = in.readParcelable(WebContact.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild ContactTask objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ContactTask> CREATOR = new Parcelable.Creator<ContactTask>() {
        public ContactTask createFromParcel(Parcel in) {
            return new ContactTask(in);
        }

        public ContactTask[] newArray(int size) {
            return new ContactTask[size];
        }
    };
}
