package se.evsavia.cs.memorit.activities;

import android.content.Intent;

public interface IFragmentListener {
    /**
     * Receives an index along with a result code and Intent, as in onActivityResult.
     */
    public void onUpdate(int index, int resultCode, Intent data);
}
