/*
 * On click, asks the hosting MainActivity to send "/disable/" followed by the item id taken from
 * the fragment's "_id" argument, with the fragment's result callback.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.activity.MainActivity;
import se.evsavia.cs.memorit.fragment.EnableDisableFragment;

public final class DisableClickListener implements View.OnClickListener {

    final EnableDisableFragment fragment;

    public DisableClickListener(EnableDisableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Send a disable message for this item
        ((MainActivity) fragment.getActivity()).sendMessage(
                "/disable/" + fragment.getArguments().getLong("_id"),
                EnableDisableFragment.getResultCallback(fragment));
    }
}
