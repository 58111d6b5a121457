/*
 * Declares how to get a Drawable for an Activity and how to build item objects at a position, with
 * or without an icon.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public interface ActivityDrawableHelper {
    Drawable getDrawable(Activity activityType);

    Object createItem(Object activityPerson, Activity activityType, int place);

    Object createItemWithIcon(Object activityPerson, Activity activityType, Drawable icon, int place);
}
