// Stand-in for the Android Wear support library's GridViewPager (not served for this build): shows the adapter's
// fragment for the current row and column; a vertical swipe changes the row, a horizontal one the column.
package android.support.wearable.view;

import android.app.Fragment;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds only the current page's fragment and changes page only on a fling, at once and with no
 * animation, whereas the library's pager moves its pages along with a drag and settles them with a
 * scroll animation.
 */
public class GridViewPager extends FrameLayout {
    private FragmentGridPagerAdapter adapter;
    private DotsPageIndicator indicator;
    private int row;
    private int column;
    private final GestureDetector gestures;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    setCurrentItem(row + (velocityY < 0 ? 1 : -1), 0);
                } else {
                    setCurrentItem(row, column + (velocityX < 0 ? 1 : -1));
                }
                return true;
            }
        });
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setPager(null);
        }
        this.adapter = adapter;
        row = 0;
        column = 0;
        if (adapter != null) {
            adapter.setPager(this);
        }
        showCurrentPage();
    }

    public FragmentGridPagerAdapter getAdapter() {
        return adapter;
    }

    /** Moves to the page, kept inside the adapter's rows and that row's columns. */
    public void setCurrentItem(int row, int column) {
        this.row = row;
        this.column = column;
        showCurrentPage();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    void setIndicator(DotsPageIndicator indicator) {
        this.indicator = indicator;
    }

    int getRow() {
        return row;
    }

    int getColumn() {
        return column;
    }

    /** Puts the current page's fragment into this view and its background behind it. */
    void showCurrentPage() {
        if (adapter == null) {
            return;
        }
        int rows = adapter.getRowCount();
        row = Math.max(0, Math.min(row, rows - 1));
        int columns = rows > 0 ? adapter.getColumnCount(row) : 0;
        column = Math.max(0, Math.min(column, columns - 1));

        Fragment shown = adapter.getFragmentManager().findFragmentById(getId());
        if (rows > 0 && columns > 0) {
            adapter.getFragmentManager().beginTransaction()
                    .replace(getId(), adapter.getFragment(row, column), "android:switcher:" + row + ":" + column)
                    .commitAllowingStateLoss();
            setBackground(adapter.getBackgroundForPage(row, column));
        } else {
            if (shown != null) {
                adapter.getFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
            }
            setBackground(null);
        }
        if (indicator != null) {
            indicator.invalidate();
        }
    }
}
