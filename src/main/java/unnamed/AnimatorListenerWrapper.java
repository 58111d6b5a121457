/*
 * Adapts a platform Animator listener to a support-library AnimatorListenerCompat, forwarding each
 * of the four lifecycle events.
 */
package unnamed;

import android.animation.Animator;
import android.support.v4.animation.AnimatorListenerCompat;
import android.support.v4.animation.ValueAnimatorCompat;

final class AnimatorListenerWrapper implements Animator.AnimatorListener {
    final AnimatorListenerCompat listenerCompat;
    /**
     * This stored compat animator is what the compat listener receives, not the platform Animator
     * passed to each event.
     */
    final ValueAnimatorCompat animator;

    public AnimatorListenerWrapper(AnimatorListenerCompat listenerCompat, ValueAnimatorCompat animator) {
        this.listenerCompat = listenerCompat;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        listenerCompat.onAnimationStart(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        listenerCompat.onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        listenerCompat.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // The parameter shadows the field, so this.animator is needed to forward the compat
        // wrapper instead of the platform object.
        listenerCompat.onAnimationRepeat(this.animator);
    }
}
