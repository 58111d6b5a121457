/*
 * Holds the title view of a favorite list row together with the adapter it belongs to; the byte
 * argument of the public constructor is ignored.
 */
package unnamed;

import android.widget.TextView;

import se.evsavia.cs.memorit.adapters.FavoriteListAdapter;

public final class FavoriteViewHolder {
    public TextView titleView;

    final FavoriteListAdapter adapter;


    private FavoriteViewHolder(FavoriteListAdapter adapter) {
        this.adapter = adapter;
    }

    public FavoriteViewHolder(FavoriteListAdapter adapter, byte p_unused) {
        this(adapter);
    }
}
