/*
 * Supplies ViewValueAnimator instances as animators and leaves the view state unchanged when asked
 * to clear it.
 */
package unnamed;

import android.support.v4.animation.ValueAnimatorCompat;
import android.view.View;

public final class ViewAnimatorProviderImpl implements ViewAnimatorProvider {
    @Override
    public final void clearViewState(View v) {
    }

    @Override
    public final ValueAnimatorCompat createAnimator() {
        return new ViewValueAnimator();
    }

}
