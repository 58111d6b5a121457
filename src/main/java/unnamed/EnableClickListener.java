/*
 * On click, asks the hosting MainActivity to send "/enable/" followed by the item id from the
 * fragment's "_id" argument, with the fragment's result callback.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.activity.MainActivity;
import se.evsavia.cs.memorit.fragment.EnableDisableFragment;

public final class EnableClickListener implements View.OnClickListener {

    final EnableDisableFragment fragment;

    public EnableClickListener(EnableDisableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Send an enable message for this item
        ((MainActivity) fragment.getActivity()).sendMessage(
                "/enable/" + fragment.getArguments().getLong("_id"),
                EnableDisableFragment.getResultCallback(fragment));
    }
}
