/*
 * Lets a support-library SharedElementCallback21 stand in where the framework expects an
 * android.app.SharedElementCallback. Each of the six overridden callbacks passes its arguments
 * unchanged to the wrapped object and returns that object's result.
 * SupportSharedElementCallbackAdapter does the opposite wrapping. The wrapped callback is set only
 * in the constructor; if it is null, every callback throws NullPointerException.
 */
package unnamed;

import android.app.SharedElementCallback;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat21;
import android.view.View;

import java.util.List;
import java.util.Map;

public final class PlatformSharedElementCallbackAdapter extends SharedElementCallback {
    /**
     * Receives every framework callback; this field is the adapter's only state.
     */
    private ActivityCompat21.SharedElementCallback21 callback;

    public PlatformSharedElementCallbackAdapter(
            ActivityCompat21.SharedElementCallback21 callback) {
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
     * The returned Parcelable comes entirely from the wrapped callback. onCreateSnapshotView later
     * receives such a snapshot and also hands it to the wrapped callback to build a view.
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
