/*
 * Implements the support-library ValueAnimatorCompat by posting a frame task on the target view
 * instead of using a platform animator. start notifies listeners, records the view's drawing time
 * and posts AnimationTicker 16 ms later. getDrawingTime and notifyUpdateListeners are static entry
 * points that take the animator as an argument. A target must be set before start.
 */
package unnamed;

import android.support.v4.animation.AnimatorListenerCompat;
import android.support.v4.animation.AnimatorUpdateListenerCompat;
import android.support.v4.animation.ValueAnimatorCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class ViewValueAnimator implements ValueAnimatorCompat {
    View target;
    List<AnimatorListenerCompat> listeners;
    List<AnimatorUpdateListenerCompat> updateListeners;
    long duration;
    /**
     * View drawing time taken at start, in milliseconds.
     */
    long startTime;
    /**
     * Progress value, reset to 0 on each start and returned by getAnimatedFraction.
     */
    float fraction;
    /**
     * Each flag only ever goes from false to true, so an instance starts at most once and cancels
     * at most once.
     */
    private boolean started;
    private boolean cancelled;
    Runnable frameTask;

    static long getDrawingTime(ViewValueAnimator animator) {
        return animator.target.getDrawingTime();
    }

    // Notifies the update listeners, last added first.
    static void notifyUpdateListeners(ViewValueAnimator animator) {
        for (int i = animator.updateListeners.size() - 1; i >= 0; --i) {
            animator.updateListeners.get(i).onAnimationUpdate(animator);
        }
    }

    public ViewValueAnimator() {
        listeners = new ArrayList<>();
        updateListeners = new ArrayList<>();
        // Default duration is 200 ms; setDuration is ignored after start.
        duration = 200L;
        fraction = 0;
        started = false;
        cancelled = false;
        frameTask = new AnimationTicker(this);
    }

    @Override
    public final void setTarget(View view) {
        target = view;
    }

    @Override
    public final void addListener(AnimatorListenerCompat animatorListenerCompat) {
        listeners.add(animatorListenerCompat);
    }

    @Override
    public final void setDuration(long duration) {
        if (!started) {
            this.duration = duration;
        }
    }

    @Override
    public final void start() {
        if (!started) {
            started = true;
            // Start listeners are called from the last added to the first, the same order as the
            // other listener loops.
            for (int i = listeners.size() - 1; i >= 0; --i) {
                listeners.get(i).onAnimationStart(this);
            }
            fraction = 0;
            startTime = target.getDrawingTime();
            // A 16 ms delay is about one frame at 60 frames per second.
            target.postDelayed(frameTask, 16L);
        }
    }

    final void dispatchEnd() {
        for (int i = listeners.size() - 1; i >= 0; --i) {
            listeners.get(i).onAnimationEnd(this);
        }
    }

    @Override
    public final void cancel() {
        // Cancelling before start skips the cancel callbacks but still reports an end to the
        // listeners.
        if (!cancelled) {
            cancelled = true;
            if (started) {
                // Removing the posted task stops any further frames.
                target.removeCallbacks(frameTask);
                for (int i = listeners.size() - 1; i >= 0; --i) {
                    listeners.get(i).onAnimationCancel(this);
                }
            }
            dispatchEnd();
        }
    }

    @Override
    public final void addUpdateListener(AnimatorUpdateListenerCompat animatorUpdateListenerCompat) {
        updateListeners.add(animatorUpdateListenerCompat);
    }

    @Override
    public final float getAnimatedFraction() {
        return fraction;
    }
}
