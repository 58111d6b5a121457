// Stand-in for the Android Wear support library's DelayedConfirmationView (not served for this build): a circle that
// counts down from start(); it reports onTimerFinished when the time is up and onTimerSelected when tapped; reset()
// stops the countdown.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends a plain View, unlike the library class, which extends CircledImageView, so no image is
 * drawn inside the ring, and the ring's width and colors are fixed here rather than taken from
 * layout attributes.
 */
public class DelayedConfirmationView extends View {

    public interface DelayedConfirmationListener {
        void onTimerSelected(View view);

        void onTimerFinished(View view);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private DelayedConfirmationListener listener;
    private long totalTimeMs;
    private long startTimeMs;
    private boolean running;

    private final Runnable timeUp = new Runnable() {
        @Override
        public void run() {
            running = false;
            invalidate();
            if (listener != null) {
                listener.onTimerFinished(DelayedConfirmationView.this);
            }
        }
    };

    public DelayedConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    public void setListener(DelayedConfirmationListener listener) {
        this.listener = listener;
    }

    public void setTotalTimeMs(long totalTimeMs) {
        this.totalTimeMs = totalTimeMs;
    }

    public void start() {
        removeCallbacks(timeUp);
        startTimeMs = SystemClock.uptimeMillis();
        running = true;
        postDelayed(timeUp, totalTimeMs);
        invalidate();
    }

    public void reset() {
        removeCallbacks(timeUp);
        running = false;
        invalidate();
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener != null) {
            listener.onTimerSelected(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(bounds, paint);
        if (running && totalTimeMs > 0) {
            float done = Math.min(1f, (SystemClock.uptimeMillis() - startTimeMs) / (float) totalTimeMs);
            paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
            canvas.drawArc(bounds, -90, 360 * done, false, paint);
            postInvalidateDelayed(100);
        }
    }
}
