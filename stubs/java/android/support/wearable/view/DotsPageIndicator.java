// Stand-in for the Android Wear support library's DotsPageIndicator (not served for this build): one dot per column of
// the pager's current row, the current column's dot in black, the others in white.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DotsPageIndicator extends View {
    private static final int DOT_RADIUS = 4;
    private static final int DOT_SPACING = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GridViewPager pager;

    /**
     * Reads no XML attributes: dot radius, spacing and the black and white colors are fixed pixel
     * values here, where the library's indicator takes them from the layout.
     */
    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPager(GridViewPager pager) {
        if (this.pager != null) {
            this.pager.setIndicator(null);
        }
        this.pager = pager;
        if (pager != null) {
            pager.setIndicator(this);
        }
        invalidate();
    }

    private int dotCount() {
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getRowCount() == 0) {
            return 0;
        }
        return pager.getAdapter().getColumnCount(pager.getRow());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.max(1, dotCount()) * DOT_SPACING;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(DOT_SPACING, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = dotCount();
        float left = (getWidth() - count * DOT_SPACING) / 2f + DOT_SPACING / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getColumn() ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(left + i * DOT_SPACING, getHeight() / 2f, DOT_RADIUS, paint);
        }
    }
}
