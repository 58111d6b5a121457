/*
 * Finds, once at construction, a way to change an activity's action bar up indicator. It first
 * looks up two ActionBar methods by reflection, and only if either lookup fails does it search the
 * view tree for an ImageView next to the home view. Fields that were not filled stay null, so
 * callers check them before use.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

final class ActionBarUpIndicatorHelper {
    public Method upIndicatorSetter;
    public Method contentDescriptionSetter;
    public ImageView homeIconView;

    ActionBarUpIndicatorHelper(Activity activity) {
        // request the AB methods
        try {
            upIndicatorSetter = ActionBar.class.getDeclaredMethod(
                    "setHomeAsUpIndicator", Drawable.class);
            contentDescriptionSetter = ActionBar.class.getDeclaredMethod(
                    "setHomeActionContentDescription", int.class);
        } catch (NoSuchMethodException e) {
            // no AB methods available, look for the up indicator view instead
            View home = activity.findViewById(android.R.id.home);
            if (home != null) {
                ViewGroup parent = (ViewGroup) home.getParent();
                int childCount = parent.getChildCount();
                // Only a parent with exactly two children is accepted: one is the home view and
                // the other is taken as the up indicator.
                if (childCount == 2) {
                    // we found the layout containing the home icon
                    View first = parent.getChildAt(0);
                    View second = parent.getChildAt(1);
                    // The child that is not the home view is kept only if it is an ImageView.
                    View up = (first.getId() == android.R.id.home) ? second : first;
                    if (up instanceof ImageView) {
                        homeIconView = (ImageView) up;
                    }
                }
            }
        }
    }
}
