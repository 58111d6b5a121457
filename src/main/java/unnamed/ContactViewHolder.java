/*
 * Holds a contact row's picture and name views, found once by id in the row's root view so later
 * binding can reuse them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import se.evsavia.cs.memoritbase.R;

public final class ContactViewHolder {

    public TextView nameView;
    public ImageView pictureView;

    public ContactViewHolder(View p_rootView) {
        this.pictureView = (ImageView) p_rootView.findViewById(R.id.contactPicture);
        this.nameView = (TextView) p_rootView.findViewById(R.id.name);
    }
}
