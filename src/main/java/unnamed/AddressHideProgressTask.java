/*
 * Runnable that hides the adapter's progress bar with INVISIBLE, which keeps its layout space,
 * unlike GONE.
 */
package unnamed;

import android.view.View;

import se.evsavia.cs.memorit.adapters.AddressAutoCompleteAdapter;

public final class AddressHideProgressTask implements Runnable {

    final AddressAutoCompleteAdapter adapter;

    public AddressHideProgressTask(AddressAutoCompleteAdapter p_adapter) {
        this.adapter = p_adapter;
    }

    @Override
    public final void run() {
        AddressAutoCompleteAdapter.getProgressBar(adapter).setVisibility(View.INVISIBLE);
    }

}
