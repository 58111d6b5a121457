/*
 * Makes touches anywhere inside a view's own bounds go to a delegate view, by installing a
 * TouchDelegate on that view when run.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class ExpandTouchAreaRunnable implements Runnable {

    final View view;
    final View delegateView;

    public ExpandTouchAreaRunnable(View view, View delegateView) {
        this.view = view;
        this.delegateView = delegateView;
    }

    @Override
    public final void run() {
        Rect bounds = new Rect();
        // The hit rect is in the parent's coordinates and is only meaningful after layout, so this
        // should run once the view has been laid out.
        view.getHitRect(bounds);
        // Moving the rect to the origin turns it into the view's own coordinates, which is the
        // space TouchDelegate checks touches in.
        bounds.offsetTo(0, 0);
        view.setTouchDelegate(new TouchDelegate(bounds, delegateView));
    }
}
