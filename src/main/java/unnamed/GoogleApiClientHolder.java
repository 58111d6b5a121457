/*
 * Holds one process-wide GoogleApiClient for the location API. It is built when the class first
 * loads, using the application context, with callbacks that only log.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import se.evsavia.cs.memorit.MemoritApp;

public final class GoogleApiClientHolder {

    /**
     * MemoritApp.getContext() must be ready before this class is first used. The client is built
     * but not connected here.
     */
    private static final GoogleApiClient client =
            new GoogleApiClient.Builder(MemoritApp.getContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new ApiConnectionCallbacks())
                    .addOnConnectionFailedListener(new ConnectionFailedListener())
                    .build();

    public static GoogleApiClient getClient() {
        return client;
    }
}
