/*
 * Updates a LineSink on each frame. The frame timer's fraction drives Interpolator.interpolate
 * over the start pair and then over the end pair, and both results go to the sink together.
 */
package unnamed;

public final class RangeInterpolator
implements FrameUpdater {
    final LineSink target;
    final int startX;
    final int startY;
    final int endX;
    final int endY;
    
    public RangeInterpolator(final LineSink target, final int startX, final int startY, final int endX, final int endY) {
        this.target = target;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
    
    @Override
    public final void apply(final Frame frame) {
        // The fraction is read once so that both interpolated values use the same timer position.
        final float fraction = frame.timer.getFraction();
        this.target.accept(Interpolator.interpolate(this.startX, this.startY, fraction), Interpolator.interpolate(this.endX, this.endY, fraction));
    }
}
