/*
 * Offers a list of place-name suggestions as text rows. The list starts with the home and work
 * labels, and names from Facebook locations are added after them. Rows use the same layout and
 * view-holder reuse as the favorites list: the holder is kept in the view's tag, and a row is
 * inflated only when no recycled view is given.
 */
package se.evsavia.cs.memorit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.data.FbLocation;
import se.evsavia.cs.memoritbase.R;

import unnamed.SuggestionViewHolder;

public class SuggestionListAdapter extends BaseAdapter {
    private List<String> suggestions = new ArrayList<>();

    /**
     * The two fixed entries come first, so positions 0 and 1 are always home and work.
     */
    public SuggestionListAdapter() {
        suggestions.add(MemoritApp.getContext().getString(R.string.FAV_home));
        suggestions.add(MemoritApp.getContext().getString(R.string.FAV_work));
    }

    /**
     * Appends instead of replacing. Calling this twice with the same two locations gives six
     * entries, with each name listed twice after home and work.
     */
    public void setList(List<FbLocation> list) {
        for (FbLocation l : list) {
            suggestions.add(l.getName());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public String getItem(int i) {
        return suggestions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id comes from the text, so two suggestions with the same name get the same id.
        return suggestions.get(i).hashCode();
    }

    @Override
    public View getView(int i, View reusableView, ViewGroup viewGroup) {
        SuggestionViewHolder viewHolder;
        if (reusableView == null) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            reusableView = inflater.inflate(R.layout.custom_fav_list_item_dialog, viewGroup, false);
            viewHolder = new SuggestionViewHolder(this, (byte) 0);
            reusableView.setTag(viewHolder);

            viewHolder.textView = (TextView) reusableView.findViewById(R.id.fav_item_text);

        } else {
            viewHolder = (SuggestionViewHolder) reusableView.getTag();
        }


        String place = getItem(i);
        if (place != null) {
            viewHolder.textView.setText(place);
        } else {
            // Clears the text so a recycled row never shows an older suggestion.
            viewHolder.textView.setText("");
        }

        return reusableView;
    }
}
