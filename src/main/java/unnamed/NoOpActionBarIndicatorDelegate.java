/*
 * Fallback delegate: both build overloads return the info object they were given, unchanged, and
 * getThemeUpIndicator returns null, so callers must handle a missing indicator.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * Delegate that does nothing.
 */
public final class NoOpActionBarIndicatorDelegate implements ActionBarDrawableToggleDelegate {

    private NoOpActionBarIndicatorDelegate() {
    }

    /**
     * The byte argument is ignored; it only gives public access to the private constructor.
     */
    public NoOpActionBarIndicatorDelegate(byte b) {
        this();
    }

    @Override
    public final Object build(Object info, Activity activity, Drawable upDrawable,
            int contentDescRes) {
        return info;
    }

    @Override
    public final Object build(Object info, Activity activity, int contentDescRes) {
        return info;
    }

    @Override
    public final Drawable getThemeUpIndicator(Activity activity) {
        return null;
    }

}
