/*
 * Pages through fragments in the order they were added: page n shows the nth fragment passed to
 * addFragment. Each addition calls notifyDataSetChanged so the pager sees the new page count.
 */
package se.evsavia.cs.memorit.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fragments themselves, so getItem returns the same instance each time the pager asks
 * for a page.
 */
public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public ScreenSlidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
