package se.evsavia.cs.memorit.activities;

import android.content.Intent;

public interface IFragmentListener {
    /**
     * Receives the request code along with a result code and Intent, as in onActivityResult.
     */
    public void onUpdate(int requestCode, int resultCode, Intent data);
}
