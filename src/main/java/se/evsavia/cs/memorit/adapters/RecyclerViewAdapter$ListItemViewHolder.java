/*
 * Holds the views of one task row and turns user input on that row into actions. The adapter fills
 * the package-private view fields during binding. Clicks and long presses are passed to the
 * adapter's OnItemClickListener using the row's current adapter position. The on/off switch
 * enables or disables the task in the database and in the running app, clears its shared flag,
 * redraws the row and sends the task list to the wearable. The switch id is set to the row
 * position during binding, and the handler relies on it to find the task.
 */
package se.evsavia.cs.memorit.adapters;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memoritbase.R;

public class RecyclerViewAdapter$ListItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, SwitchCompat.OnCheckedChangeListener {
    final RecyclerViewAdapter adapter;
    private RecyclerViewAdapter.OnItemClickListener listener;
    TextView title;
    TextView subtitle;
    TextView subtext;
    ImageView icon;
    SwitchCompat onOffToggler;
    View sharedMarker;

    /**
     * Registers this holder as the row's click and long-click listener and as the switch's change
     * listener, so each inflated row has exactly one handler for each event.
     */
    public RecyclerViewAdapter$ListItemViewHolder(RecyclerViewAdapter adapter, View itemView, RecyclerViewAdapter.OnItemClickListener listener) {
        super(itemView);
        this.adapter = adapter;
        this.listener = listener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        sharedMarker = itemView.findViewById(R.id.shared_marker);

        icon = (ImageView) itemView.findViewById(R.id.icon);
        onOffToggler = (SwitchCompat) itemView.findViewById(R.id.on_off_toggler);
        subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        subtext = (TextView) itemView.findViewById(R.id.subtext);
        title = (TextView) itemView.findViewById(R.id.title);

        onOffToggler.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition gives RecyclerView.NO_POSITION for a row whose position is not known
        // yet, for example one being removed. Such a click is dropped instead of indexing the task
        // list with -1.
        int position = getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(adapter.tasks.get(position), position);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int position = getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemLongClick(position);
            // Returning true consumes the long press. Without a listener or a position it returns
            // false and the press falls through.
            return true;
        }
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The bind-time setChecked is no user toggle: nothing is logged and the shared mark stays.
        if (adapter.ignoreCheckEvents)
            return;
        // The switch id is the row position set in onBindViewHolder, so a switch bound at position
        // 3 reads tasks.get(3).
        Task task = adapter.tasks.get(compoundButton.getId());
        XLog.d(RecyclerViewAdapter.TAG, "mDbApi.setTaskEnabled(task.getRowId(), isChecked); " +
                "isChecked : " + isChecked + "task.getRowId() : " + task.getRowId() + "task.getDescription() : " + task.getDescription());
        XLog.d(RecyclerViewAdapter.TAG, "isChecked " + isChecked);
        XLog.d(RecyclerViewAdapter.TAG, "task.isEnabled()" + task.isEnabled());

        // The activity is logged for every user toggle. The database write, icon state and
        // activation run only when the stored state differs, so checking an already enabled task
        // does not activate it again.
        if (isChecked) {
            LoggingUtils.logReminderActivities(adapter.activity, "Enabled", task);
            if (!task.isEnabled()) {
                adapter.dbApi.setTaskEnabled(task.getRowId(), true);
                XLog.d(RecyclerViewAdapter.TAG, "Enabled " + task.getDescription());
                icon.setEnabled(true);
                task.activateTask(adapter.activity);
            }
        } else {
            LoggingUtils.logReminderActivities(adapter.activity, "Disabled", task);
            if (task.isEnabled()) {
                adapter.dbApi.setTaskEnabled(task.getRowId(), false);
                XLog.d(RecyclerViewAdapter.TAG, "Disabled " + task.getDescription());
                icon.setEnabled(false);
                task.deActivateTask(adapter.activity);
            }
        }

        // Any user toggle clears the shared flag. The rebind that notifyItemChanged triggers then
        // hides the shared marker for this row.
        task.setShared(false);
        if (!adapter.ignoreCheckEvents) {
            adapter.notifyItemChanged(compoundButton.getId());
            adapter.activity.sendTasksToWearable();
        }
    }
}
