/*
 * Supplies the wearable grid pager with one row per task and two pages per row: a text card first,
 * then an enable/disable page. The task list starts empty and is replaced wholesale by
 * updateTasks. After each update the pager asks again for counts, fragments and backgrounds, all
 * looked up by row index into that list.
 */
package se.evsavia.cs.memorit.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.wearable.view.CardFragment;
import android.support.wearable.view.FragmentGridPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.R;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.data.WearableTask;
import se.evsavia.cs.memorit.fragment.EnableDisableFragment;

/**
 * Adapter to provide card fragments to show in list.
 */
public class MainAdapter extends FragmentGridPagerAdapter {
    private Activity activity;
    /**
     * Row index maps straight to this list's index. updateTasks copies incoming items into it, so
     * later changes to the caller's list are not seen here.
     */
    private List<WearableTask> tasks = new ArrayList<>();

    public MainAdapter(Activity activity) {
        // Fragments go to the activity's fragment manager. The activity is also kept for drawables
        // and for formatting time text.
        super(activity.getFragmentManager());
        this.activity = activity;
    }

    @Override
    public Fragment getFragment(int row, int column) {

        Fragment returnFragment;
        // Row must be within the current task list; the pager takes its range from getRowCount.
        WearableTask task = tasks.get(row);

        // Column 1 is the toggle page; any other column, in practice 0, gets the text card.
        if(column == 1) {
            // Implement here what fragment should be shown
            Bundle args = new Bundle();
            // The toggle fragment receives the task's row id and its current state as arguments
            // under these two keys.
            args.putLong("_id", task.getRowId());
            args.putBoolean("taskEnabled", task.isEnabled());
            returnFragment = new EnableDisableFragment();
            returnFragment.setArguments(args);
        }
        else {
            // Provide title and text for CardFragment
            String title = task.getDescription();
            String text;
            if(task.getType() == ConstValues.TIME_TASK){
                // Time tasks rebuild a TimeTask from the row id, description and trigger text so
                // the date and time can be formatted and joined by one space. Other types show the
                // trigger text as it is.
                TimeTask time = new TimeTask(task.getRowId(), task.getDescription(), task.getDisplayTriggerText());
                text = time.getAlarmDateDisplayText(activity) + " "
                        + time.getAlarmTimeDisplayText(activity);
            }else{
                text = task.getDisplayTriggerText();
            }
            returnFragment = CardFragment.create(title, text);
        }
        return  returnFragment;
    }

    @Override
    public Drawable getBackgroundForPage(int row, int column) {
        WearableTask task = tasks.get(row);
        Integer type =  task.getType();
        Boolean enabled = task.isEnabled();
        // The drawable is chosen by column, then task type, then enabled state. A type outside the
        // three known ones breaks out and falls back to the superclass default.
        switch(column) {
            case 0:
                switch(type) {
                    case ConstValues.TIME_TASK:
                        return enabled ? activity.getDrawable(R.drawable.time_alarm_background_enabled)
                                : activity.getDrawable(R.drawable.time_alarm_background_disabled);
                    case ConstValues.LOCATION_TASK:
                        return enabled ? activity.getDrawable(R.drawable.loc_alarm_background_enabled)
                                : activity.getDrawable(R.drawable.loc_alarm_background_disabled);
                    case ConstValues.CONTACT_TASK:
                        return enabled ? activity.getDrawable(R.drawable.tag_alarm_background_enabled)
                                : activity.getDrawable(R.drawable.tag_alarm_background_disabled);
                }
                break;
            case 1:
                switch(type) {
                    case ConstValues.TIME_TASK:
                        return enabled ? activity.getDrawable(R.drawable.switch_active_time_background)
                                : activity.getDrawable(R.drawable.switch_deactive_time_background);
                    case ConstValues.LOCATION_TASK:
                        return enabled ? activity.getDrawable(R.drawable.switch_active_loc_background)
                                : activity.getDrawable(R.drawable.switch_deactive_loc_background);
                    case ConstValues.CONTACT_TASK:
                        return enabled ? activity.getDrawable(R.drawable.switch_active_tag_background)
                                : activity.getDrawable(R.drawable.switch_deactive_tag_background);
                }
                break;
        }
        return super.getBackgroundForPage(row, column);
    }




    @Override
    public int getRowCount() {
        // Zero before the first updateTasks call, so the pager shows no rows.
        int size = 0;
        try {
            size = tasks.size();
        } catch (Exception e) {

        }
        return size;
    }

    @Override
    public int getColumnCount(int row) {
        // Every row has exactly two pages, matching the two branches in getFragment.
        return 2;
    }

    // implement method to refresh your cards
    public void updateTasks(List<WearableTask> nTasks) {
        // The list is cleared and refilled rather than reassigned, so the adapter keeps the same
        // list. notifyDataSetChanged then makes the pager reload rows and backgrounds.
        tasks.clear();
        tasks.addAll(nTasks);
        notifyDataSetChanged();
    }
}
