/*
 * Lets a support-library SharedElementCallback act as an ActivityCompat21.SharedElementCallback21.
 * Each of the six overridden callbacks passes its arguments unchanged to the wrapped callback and
 * returns that callback's result. PlatformSharedElementCallbackAdapter does the opposite wrapping.
 * The wrapped callback is set only in the constructor; if it is null, every callback throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat21;
import android.support.v4.app.SharedElementCallback;
import android.view.View;

import java.util.List;
import java.util.Map;

public final class SupportSharedElementCallbackAdapter extends ActivityCompat21.SharedElementCallback21 {
    /**
     * Receives every forwarded call; this field is the adapter's only state.
     */
    private SharedElementCallback callback;

    public SupportSharedElementCallbackAdapter(SharedElementCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSharedElementStart(List<String> sharedElementNames,
            List<View> sharedElements,
            List<View> sharedElementSnapshots) {
        callback.onSharedElementStart(sharedElementNames,
                sharedElements, sharedElementSnapshots);
    }

    @Override
    public final void onSharedElementEnd(List<String> sharedElementNames,
            List<View> sharedElements,
            List<View> sharedElementSnapshots) {
        callback.onSharedElementEnd(sharedElementNames,
                sharedElements, sharedElementSnapshots);
    }

    @Override
    public final void onRejectSharedElements(List<View> rejectedSharedElements) {
        callback.onRejectSharedElements(rejectedSharedElements);
    }

    @Override
    public final void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        callback.onMapSharedElements(names, sharedElements);
    }

    /**
     * The snapshot is produced entirely by the wrapped callback. onCreateSnapshotView sends a
     * snapshot back to the same callback to rebuild a view.
     */
    @Override
    public final Parcelable onCaptureSharedElementSnapshot(View sharedElement,
            Matrix viewToGlobalMatrix,
            RectF screenBounds) {
        return callback.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
    }

    @Override
    public final View onCreateSnapshotView(Context context, Parcelable snapshot) {
        return callback.onCreateSnapshotView(context, snapshot);
    }

}
