/*
 * Runnable that makes the adapter's progress bar visible; it is the counterpart of
 * AddressHideProgressTask, so the bar keeps its layout space between the two.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.adapters.AddressAutoCompleteAdapter;

public final class AddressShowProgressTask implements Runnable {

    final AddressAutoCompleteAdapter adapter;

    public AddressShowProgressTask(AddressAutoCompleteAdapter p_adapter) {
        this.adapter = p_adapter;
    }

    @Override
    public final void run() {
        AddressAutoCompleteAdapter.getProgressBar(adapter).setVisibility(View.VISIBLE);
    }

}
