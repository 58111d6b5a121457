/*
 * List adapter that shows GraphUser rows, each with a circle-cropped picture loaded by Picasso and
 * the user's name. The users list is package-visible and is replaced wholesale by whoever loads
 * it, after which notifyDataSetChanged redraws the rows. Row views are recycled through a view
 * holder kept in each view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.memorit.util.CircleTransform;
import se.evsavia.cs.memoritbase.R;

public final class FriendListAdapter extends BaseAdapter {
    public Object getItem(int index) {
        return this.getUser(index);
    }

    public FriendListAdapter(Context context) {
        this.context = context;
    }

    public final int getCount() {
        // A null list counts as empty; the list starts as an empty list rather than null.
        return this.users != null ? this.users.size() : 0;
    }

    public final GraphUser getUser(int position) {
        // Returns null when no list is set; an out-of-range position still throws from List.get.
        return this.users != null ? this.users.get(position) : null;
    }

    public final long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list is replaced.
        return (long) position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        FriendRowViewHolder rowsViewHolder;
        // Only freshly inflated rows get a new holder; recycled rows reuse the holder saved in
        // their tag, which skips repeating the view lookups.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.row_memorit_friend_list, null);
            rowsViewHolder = new FriendRowViewHolder(convertView);

            convertView.setTag(rowsViewHolder);
        } else {
            rowsViewHolder = (FriendRowViewHolder) convertView.getTag();
        }

        GraphUser user = this.getUser(position);
        if (user != null) {
            // Picasso loads the picture asynchronously and shows the account icon until it
            // arrives.
            Picasso.with(this.context).load(user.getPictureUrl())
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.ic_account)
                    .into(rowsViewHolder.picture);
            rowsViewHolder.name.setText(user.getName());
        }

        return convertView;
    }

    private Context context;

    /**
     * RegisteredUsersTask assigns the fetched users to this field directly.
     */
    List<GraphUser> users = Collections.emptyList();
}
