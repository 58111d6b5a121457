package unnamed;

import android.view.View;
import android.widget.TextView;

import se.evsavia.cs.memoritbase.R;

/**
 * A view holder for displaying an address in a drop-down list.
 *
 * @see AddressAutoCompleteAdapter
 */
public final class AddressViewHolder {

    public final TextView firstLine;

    public final TextView secondLine;

    /**
     * Passes the view to the private constructor. The byte argument is not read.
     */
    public AddressViewHolder(View p_view, byte p_unused) {
        this(p_view);
    }

    private AddressViewHolder(View p_view) {
        firstLine = (TextView) p_view.findViewById(R.id.textViewAdressItemOne);
        secondLine = (TextView) p_view.findViewById(R.id.textViewAdressItemTwo);
    }
}
