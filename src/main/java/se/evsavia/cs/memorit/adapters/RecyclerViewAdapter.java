/*
 * Binds a list of reminder tasks to a RecyclerView and tracks which rows the user has selected.
 * onBindViewHolder picks a subtitle and a circular icon, loaded through Picasso, based on the
 * task's runtime type: location, contact, time, or any other task. Selected rows show a shared
 * selected icon and are drawn as activated. The holder class handles clicks and toggles. It reads
 * tasks, dbApi, activity and ignoreCheckEvents straight from this adapter, which is why those
 * fields are package-private. Selection is kept by position in a SparseBooleanArray. reset and
 * removeItem change the task list that those positions refer to.
 */
package se.evsavia.cs.memorit.adapters;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.data.WebContact;
import se.evsavia.cs.memorit.util.CircleTransform;
import se.evsavia.cs.memoritbase.R;

import unnamed.DescendingIntComparator;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter$ListItemViewHolder> {

    static final String TAG = RecyclerViewAdapter.class.getSimpleName();
    private RecyclerViewAdapter.OnItemClickListener listener;
    // Set while binding so the toggle's change listener skips the item refresh
    boolean ignoreCheckEvents;
    List<Task> tasks;
    DbApi dbApi;
    /**
     * Keys are positions of selected rows. Only true is ever stored, because toggleSelection
     * deletes a key instead of writing false, so size() equals the number of selected rows.
     */
    private SparseBooleanArray selectedItems;
    MemoritListActivity activity;

    public RecyclerViewAdapter(MemoritListActivity activity, RecyclerViewAdapter.OnItemClickListener listener, List<Task> tasks) {
        this.dbApi = DbApi.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
        this.tasks = tasks;
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public RecyclerViewAdapter$ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so every row is inflated
        // from R.layout.task_item.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, null);
        return new RecyclerViewAdapter$ListItemViewHolder(this, view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter$ListItemViewHolder holder, int position) {
        Task task = tasks.get(position);
        holder.sharedMarker.setVisibility(task.isShared() ? View.VISIBLE : View.GONE);
        // The holder's onCheckedChanged reads this id back to find the task for the switch.
        holder.onOffToggler.setId(position);

        // setChecked fires onCheckedChanged on the holder at once, so the flag must be set before
        // the call and cleared after it.
        ignoreCheckEvents = true;
        holder.onOffToggler.setChecked(task.isEnabled());
        ignoreCheckEvents = false;

        XLog.d(TAG, "task.isEnabled()" + task.isEnabled());

        if (task instanceof LocationTask) {
            LocationTask locationTask = (LocationTask) task;
            String movement = locationTask.getMovement() == ConstValues.ARRIVE_LOCATION ? activity.getString(R.string.ADD_LOCATION_ALARM_arrive_at) : activity.getString(R.string.ADD_LOCATION_ALARM_leave_from);
            // A location task with an empty trigger text gets the selected-place label, and that
            // label is stored on the task object itself. An arriving task then shows as the
            // arrive-at string, a space, and that label.
            if (locationTask.getDisplayTriggerText().equals("")) {
                locationTask.setDisplayTriggerText(activity.getString(R.string.selected_place));
            }

            holder.subtitle.setText(movement + " " + locationTask.getDisplayTriggerText());
            holder.subtext.setVisibility(View.GONE);
            if (isSelected(position))
                Picasso.with(activity).load(R.drawable.ic_selected).transform(new CircleTransform()).into(holder.icon);
            else
                Picasso.with(activity).load(R.drawable.ic_map).transform(new CircleTransform()).into(holder.icon);
        } else if (task instanceof ContactTask) {
            ContactTask contactTask = (ContactTask) task;
            WebContact webContact = contactTask.getContactForAlert();
            if (isSelected(position))
                Picasso.with(activity).load(R.drawable.ic_selected).transform(new CircleTransform()).into(holder.icon);
            else if (webContact != null) {
                Contact.Source source = webContact.getSource();
                if (source != null && source.equals(Contact.Source.Phonebook)) {
                    Uri imgUri = null;
                    // Long.parseLong throws NumberFormatException when a phonebook contact id is
                    // not numeric. The photo is read from the contact's photo sub-directory, with
                    // the account icon shown while it loads or if it fails.
                    Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(webContact.getId()));
                    imgUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
                    if (imgUri == null)
                        Picasso.with(activity).load(R.drawable.ic_account).transform(new CircleTransform()).into(holder.icon);
                    else
                        Picasso.with(activity).load(imgUri).placeholder(R.drawable.ic_account).transform(new CircleTransform()).into(holder.icon);
                } else if (source != null && source.equals(Contact.Source.Facebook)) {
                    String pictureLink = (webContact).getPictureLink();
                    if (pictureLink != null)
                        Picasso.with(activity).load(pictureLink).placeholder(R.drawable.ic_account).transform(new CircleTransform()).into(holder.icon);
                    else
                        Picasso.with(activity).load(R.drawable.ic_account).transform(new CircleTransform()).into(holder.icon);
                }
            } else
                Picasso.with(activity).load(R.drawable.ic_account).transform(new CircleTransform()).into(holder.icon);

            holder.subtitle.setText(contactTask.getDisplayTriggerText());
            holder.subtext.setVisibility(View.GONE);
        } else if (task instanceof TimeTask) {
            TimeTask timeTask = (TimeTask) task;
            String subTitle = String.format("%s %s", timeTask.getAlarmDateDisplayText(MemoritApp.getContext()), timeTask.getAlarmTimeDisplayText(MemoritApp.getContext()));
            holder.subtitle.setText(subTitle);
            try {
                // Visibility is reset to VISIBLE first because a recycled holder may still have
                // subtext hidden from a row of another type.
                holder.subtext.setVisibility(View.VISIBLE);
                // The trigger is a JSON string whose integer "recurrence" field is cast to a byte
                // of weekday flags. If the trigger is not valid JSON or lacks that field, a
                // JSONException hides the subtext and logs a warning.
                CharSequence recurrence = MemoritUtils.getWeekdaysDisplayText(activity, (byte) new JSONObject(timeTask.getTrigger()).getInt("recurrence"));
                holder.subtext.setText(recurrence);
            } catch (JSONException e) {
                holder.subtext.setVisibility(View.GONE);
                XLog.w(TAG, e.getMessage());
            }
            if (isSelected(position))
                Picasso.with(activity).load(R.drawable.ic_selected).transform(new CircleTransform()).into(holder.icon);
            else
                Picasso.with(activity).load(R.drawable.ic_timer).transform(new CircleTransform()).into(holder.icon);
        } else {
            holder.subtext.setVisibility(View.GONE);
            holder.subtitle.setText(task.getDisplayTriggerText());
            int iconId = task.getIconResourceId();
            // An icon id of 0 means the task has no icon. INVISIBLE keeps the icon's space in the
            // row, so the text stays aligned with rows that do have an icon.
            if (iconId != 0) {
                holder.icon.setVisibility(View.VISIBLE);
                Picasso.with(activity).load(iconId).transform(new CircleTransform()).into(holder.icon);
            } else {
                holder.icon.setVisibility(View.INVISIBLE);
            }
        }

        holder.title.setText(task.getDescription());

        // The switch has just been set from task.isEnabled(), so the text of a disabled task is
        // drawn in its disabled state.
        boolean isEnabled = holder.onOffToggler.isChecked();
        holder.title.setEnabled(isEnabled);
        holder.subtitle.setEnabled(isEnabled);
        holder.subtext.setEnabled(isEnabled);

        // The activated state lets the row background show that the row is selected.
        holder.itemView.setActivated(selectedItems.get(position, false));
    }


    @Override
    public int getItemCount() {
        // A null task list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.task_item;
    }

    /**
     * Replaces the list without clearing selectedItems, so any selected positions now refer to the
     * new list's tasks.
     */
    public void reset(List<Task> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // notifyItemRemoved animates the single removed row. It needs the list to shrink first so
        // the adapter count matches.
        tasks.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Builds a new list of the selected positions on each call and sorts it with
     * DescendingIntComparator before returning it.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items =
                new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        Collections.sort(items, new DescendingIntComparator(this));

        return items;
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    public void toggleSelection(int pos) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        // Rebinding the row updates its activated state and swaps its icon to or from the selected
        // icon.
        notifyItemChanged(pos);
    }

    public void clearSelections() {
        selectedItems.clear();

        // Every row is rebound because any of them may have been showing as selected.
        notifyDataSetChanged();
    }

    private boolean isSelected(int pos) {
        // Builds and sorts the full selection list on each call. selectedItems.get(pos, false)
        // would give the same answer.
        return getSelectedItems().contains(pos);
    }

/**
 * Implemented by the screen that owns the list. A tap passes both the task and its index, while a
 * long press passes only the index.
 */
public interface OnItemClickListener {
        void onItemClick(Task task, int index);
        void onItemLongClick(int index);
}
}
