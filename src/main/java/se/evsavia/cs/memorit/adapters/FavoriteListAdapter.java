/*
 * Shows a list of favorite places as a list of text rows, one row per place name. setNewList
 * supplies the list and refreshes the view. getView inflates a row only when no recycled view is
 * given, and keeps its FavoriteViewHolder in the view's tag. Recycled rows skip the inflate and
 * lookup and just get new text.
 */
package se.evsavia.cs.memorit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import se.evsavia.cs.memorit.data.FavoritePlace;
import se.evsavia.cs.memoritbase.R;

import unnamed.FavoriteViewHolder;

public class FavoriteListAdapter extends BaseAdapter {
    /**
     * Starts as null, so getCount, getItem and getItemId throw a NullPointerException until
     * setNewList has supplied a list.
     */
    private List<FavoritePlace> places;

    /**
     * Keeps the caller's list as it is, so later changes the caller makes to it show up here.
     * notifyDataSetChanged makes the list view ask for count and rows again.
     */
    public void setNewList(List<FavoritePlace> places) {
        this.places = places;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public FavoritePlace getItem(int i) {
        return places.get(i);
    }

    @Override
    public long getItemId(int i) {
        return places.get(i).hashCode();
    }

    @Override
    public View getView(int i, View reusableView, ViewGroup viewGroup) {
        FavoriteViewHolder viewHolder;
        if (reusableView == null) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            reusableView = inflater.inflate(R.layout.custom_fav_list_item_dialog, viewGroup, false);
            viewHolder = new FavoriteViewHolder(this, (byte) 0);
            // Storing the holder in the tag lets a recycled view reach its TextView without
            // another findViewById.
            reusableView.setTag(viewHolder);

            viewHolder.titleView = (TextView) reusableView.findViewById(R.id.fav_item_text);

        } else {
            viewHolder = (FavoriteViewHolder) reusableView.getTag();
        }


        FavoritePlace place = getItem(i);
        if (place != null) {
            viewHolder.titleView.setText(place.getName());
        } else {
            // Clears the text so a recycled row never keeps the name from the place it showed
            // before.
            viewHolder.titleView.setText("");
        }

        return reusableView;
    }
}
