/*
 * Callback for the result of putting an image data item through the Wearable Data API. It only
 * logs whether the put succeeded and takes no other action on failure.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.services.WearableListener;

public final class ImageSendResultCallback implements ResultCallback {
    public ImageSendResultCallback(WearableListener listener) {
        this.listener = listener;
    }

    public final void onResult(Result result) {
        // The generic result is cast to DataItemResult, so this callback must be attached only to
        // data item requests.
        XLog.i(WearableListener.getLogTag(), "Sending image, result: " + ((DataApi.DataItemResult) result).getStatus().isSuccess());
    }

    final WearableListener listener;
}
