/*
 * Adapts a platform Animator to the ValueAnimatorCompat interface by forwarding calls to the
 * wrapped animator and wrapping compat listeners in platform listener classes before registering
 * them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.v4.animation.AnimatorListenerCompat;
import android.support.v4.animation.AnimatorUpdateListenerCompat;
import android.support.v4.animation.ValueAnimatorCompat;
import android.view.View;

final class AnimatorCompatWrapper implements ValueAnimatorCompat {
    public AnimatorCompatWrapper(Animator animator) {
        super();
        this.animator = animator;
    }

    public final void setTarget(View target) {
        this.animator.setTarget(target);
    }

    public final void addListener(AnimatorListenerCompat listener) {
        this.animator.addListener(new AnimatorListenerWrapper(listener, this));
    }

    public final void setDuration(long duration) {
        this.animator.setDuration(duration);
    }

    public final void start() {
        this.animator.start();
    }

    public final void cancel() {
        this.animator.cancel();
    }

    public final void addUpdateListener(AnimatorUpdateListenerCompat animatorUpdateListener) {
        // Update listeners exist only on ValueAnimator, so for any other Animator subtype the
        // listener is not registered.
        if (this.animator instanceof ValueAnimator) {
            ((ValueAnimator) this.animator).addUpdateListener(new CompatAnimatorListener(this, animatorUpdateListener));
        }
    }

    public final float getAnimatedFraction() {
        // The wrapped animator must be a ValueAnimator here, or the cast throws
        // ClassCastException.
        return ((ValueAnimator) this.animator).getAnimatedFraction();
    }

    /**
     * Set once in the constructor; every call on this wrapper delegates to it.
     */
    final Animator animator;
}
