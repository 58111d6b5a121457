/*
 * Wraps an indicator drawable, with zero inset, and moves it sideways as a drawer slides.
 * setSlidePosition stores the offset and asks for a redraw. draw shifts the canvas by offsetFactor
 * times width times slideOffset: to the left in left-to-right layouts and to the right in
 * right-to-left ones. On API 18 and lower it also mirrors the image by hand for right-to-left
 * layouts.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.ViewCompat;

public final class ToggleSlideDrawable extends InsetDrawable
        implements Drawable.Callback {
    private final boolean supportsMirroring =
            Build.VERSION.SDK_INT > 18;
    private final Rect bounds = new Rect();
    public float slideOffset;
    /**
     * offsetFactor is public and has no setter here; it stays 0, and the drawable never moves,
     * until it is assigned.
     */
    public float offsetFactor;
    final ActionBarDrawerToggle toggle;

    public ToggleSlideDrawable(
            ActionBarDrawerToggle actionbardrawertoggle, Drawable drawable1, byte b) {
        this(actionbardrawertoggle, drawable1);
    }

    private ToggleSlideDrawable(
            ActionBarDrawerToggle actionbardrawertoggle, Drawable drawable1) {
        super(drawable1, 0);
        toggle = actionbardrawertoggle;
    }

    public final void setSlidePosition(float f) {
        slideOffset = f;
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas1) {
        int direction;
        copyBounds(bounds);
        canvas1.save();
        boolean flag;
        // The direction is checked again on every draw, so a change of layout direction takes
        // effect at the next redraw.
        if (ViewCompat.getLayoutDirection(ActionBarDrawerToggle.a(toggle).getWindow().getDecorView())
                == ViewCompat.LAYOUT_DIRECTION_RTL) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            direction = -1;
        } else {
            direction = 1;
        }
        // Example: width 48, offsetFactor 0.5 and slideOffset 1 shift the drawable 24px left in
        // LTR and 24px right in RTL.
        canvas1.translate(direction * (-offsetFactor * bounds.width() * slideOffset), 0.0f);
        // Shifting by the width and then scaling x by -1 flips the image within its own bounds.
        // This manual flip is used only when the SDK level is 18 or lower.
        if (flag && !supportsMirroring) {
            canvas1.translate(bounds.width(), 0.0f);
            canvas1.scale(-1.0f, 1.0f);
        }
        super.draw(canvas1);
        canvas1.restore();
    }
}
