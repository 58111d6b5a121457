/*
 * A ResultCallback that only logs the status code of a location API call, for callers that need no
 * further handling.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import se.evsavia.cs.memorit.baselayer.XLog;

public final class StatusLogCallback implements ResultCallback {

    @Override
    public final void onResult(Result result) {
        // The cast requires the delivered Result to be a Status.
        XLog.v("LocationHelper", "statusCode: " + ((Status) result).getStatusCode());
    }
}
