/*
 * Holds a friend row's picture and name views, looked up once when the row is inflated so that
 * recycled rows can skip the lookup.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import se.evsavia.cs.memoritbase.R;

final class FriendRowViewHolder {
    TextView name;
    ImageView picture;

    FriendRowViewHolder(View view) {
        this.picture = (ImageView)view.findViewById(R.id.contactPicture);
        // The name view must be a CheckedTextView, but it is stored as a plain TextView.
        this.name = (CheckedTextView)view.findViewById(R.id.contactName);
    }
}
