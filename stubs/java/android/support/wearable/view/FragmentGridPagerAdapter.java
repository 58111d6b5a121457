// Stand-in for the Android Wear support library's FragmentGridPagerAdapter (not served for this build): supplies the
// fragment and background of each page (row, column) of a GridViewPager.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;

public abstract class FragmentGridPagerAdapter {
    private final FragmentManager fragmentManager;
    private GridViewPager pager;

    public FragmentGridPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getFragment(int row, int column);

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    /** No background of its own: the page shows the pager's own background. */
    public Drawable getBackgroundForPage(int row, int column) {
        return null;
    }

    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.showCurrentPage();
        }
    }

    FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    void setPager(GridViewPager pager) {
        this.pager = pager;
    }
}
