/*
 * Supplies compat animators backed by a platform ValueAnimator running from 0 to 1, and gives view
 * animations the platform's default interpolator.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.support.v4.animation.ValueAnimatorCompat;
import android.view.View;

public final class AnimatorCompatProviderImpl implements AnimatorCompatProvider {

    private TimeInterpolator interpolator;

    @Override
    public final ValueAnimatorCompat createAnimator() {
        return new AnimatorCompatWrapper(ValueAnimator.ofFloat(0, 1));
    }

    @Override
    public final void applyDefaultInterpolator(View targetView) {
        if (interpolator == null) {
            // The interpolator is created once on first use and reused for every later view. It is
            // taken from the default of a throwaway ValueAnimator.
            interpolator = new ValueAnimator().getInterpolator();
        }
        targetView.animate().setInterpolator(interpolator);
    }

}
