/*
 * Callback for the result of sending a data item through the wearable data API. It only logs
 * whether the returned status was a success.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi.DataItemResult;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.XLog;

public final class DataSendResultCallback implements ResultCallback {
    public DataSendResultCallback(final MemoritListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        // The cast assumes the pending result came from a DataApi put, so any other Result type
        // would throw ClassCastException.
        DataItemResult dataItemResult = (DataItemResult) result;
        XLog.i(MemoritListActivity.getTag(), "Sending data, result: " + dataItemResult.getStatus().isSuccess());
    }

    final MemoritListActivity activity;
}
