/*
 * Connection callbacks for the Google API client. Once the client connects, the list activity
 * sends its tasks to the wearable, and a suspended connection gets no handling here.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import se.evsavia.cs.memorit.activities.MemoritListActivity;

public final class WearConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public WearConnectionCallbacks(final MemoritListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        this.activity.sendTasksToWearable();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    final MemoritListActivity activity;
}
