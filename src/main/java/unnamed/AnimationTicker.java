/*
 * Frame callback that drives a view animation: each run works out the elapsed fraction from
 * drawing time and notifies the update listeners, then either ends the animation or reposts itself
 * on the target view.
 */
package unnamed;

final class AnimationTicker implements Runnable {
    final ViewValueAnimator animator;

    AnimationTicker(ViewValueAnimator animator) {
        super();
        this.animator = animator;
    }

    @Override
    public final void run() {
        // Elapsed time over duration; e.g. 80 ms into a 160 ms animation gives 0.5, and values
        // past the end are clamped to 1.
        float progress = ((ViewValueAnimator.getDrawingTime(animator) - animator.startTime) * 1.0f) / animator.duration;
        progress = progress > 1.0f ? 1.0f : progress;

        // A detached view finishes the animation at once
        if (animator.target.getParent() == null)
            progress = 1.0f;

        animator.fraction = progress;
        ViewValueAnimator.notifyUpdateListeners(animator);

        if (animator.fraction >= 1.0f) {
            animator.dispatchEnd();
            return;
        }

        // Next frame in about 16 ms
        animator.target.postDelayed(animator.frameTask, 16L);
    }
}
