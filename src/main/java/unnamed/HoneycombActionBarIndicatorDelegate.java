/*
 * Implements the action bar toggle delegate by passing each of its three calls, with the same
 * arguments, to the matching static method of ActionBarIndicatorHoneycombImpl and returning its
 * result; the class holds no state.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public final class HoneycombActionBarIndicatorDelegate
        implements ActionBarDrawableToggleDelegate {

    private HoneycombActionBarIndicatorDelegate() {
    }

    /**
     * The byte argument is ignored; this constructor only gives public access to the private one.
     */
    public HoneycombActionBarIndicatorDelegate(byte b) {
        this();
    }

    @Override
    public final Drawable getThemeUpIndicator(Activity activity) {
        return ActionBarIndicatorHoneycombImpl.getThemeUpIndicator(activity);
    }

    @Override
    public final Object build(Object info, Activity activity,
            Drawable upDrawable, int contentDescRes) {
        return ActionBarIndicatorHoneycombImpl.build(info, activity,
                upDrawable, contentDescRes);
    }

    @Override
    public final Object build(Object info, Activity activity, int contentDescRes) {
        return ActionBarIndicatorHoneycombImpl.build(info, activity, contentDescRes);
    }

}
