/*
 * Keeps the tutorial screen in step with a ViewPager. Selecting a page checks the matching page
 * indicator and may save the position to resume from, and scrolling blends the background between
 * neighbouring page colours.
 */
package unnamed;

import static se.evsavia.cs.memorit.activities.TutorialActivity.mTutorialBackgroundColors;

import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;

import se.evsavia.cs.memorit.activities.TutorialActivity;
import se.evsavia.cs.memorit.adapters.ScreenSlidePagerAdapter;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memoritbase.R;

public final class TutorialPageListener implements ViewPager.OnPageChangeListener {
    final TutorialActivity activity;
    final TypedArray pageIds;
    final ScreenSlidePagerAdapter pagerAdapter;

    public TutorialPageListener(TutorialActivity tutorialActivity,
                                TypedArray pageIdArray, ScreenSlidePagerAdapter slidePagerAdapter) {
        activity = tutorialActivity;
        pageIds = pageIdArray;
        pagerAdapter = slidePagerAdapter;
    }

    @Override
    public final void onPageSelected(int position) {
        // pageIds maps a position to an indicator id, falling back to tutorial_page1 when the
        // entry has none; the position is not saved when the activity was opened in
        // TUTORIAL_ONE_TO_FOUR_PAGE mode.
        TutorialActivity.getPageIndicator(activity).check(pageIds.getResourceId(position, R.id.tutorial_page1));
        // Stores the last selected page position, except in help mode.
        if (activity.getIntent().getIntExtra(TutorialActivity.TUTORIAL_TYPE_KEY, TutorialActivity.TUTORIAL_ALL_PAGE) != TutorialActivity.TUTORIAL_ONE_TO_FOUR_PAGE)
            SharedPrefs.saveInt("page-position-key", position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Past the last pair there is no next colour to blend toward, so the final colour is used;
        // checking both the adapter count and the colour array length keeps position + 1 inside
        // the array.
        if ((position >= this.pagerAdapter.getCount() - 1) || (position >= mTutorialBackgroundColors.length - 1)) {
            TutorialActivity.getTutorialView(activity).setBackgroundColor(
                    mTutorialBackgroundColors[(mTutorialBackgroundColors.length - 1)]);
        } else {
            // The activity's colour evaluator blends by scroll offset: at position 1 with offset
            // 0.25, the colour lies a quarter of the way from colour 1 toward colour 2.
            TutorialActivity.getTutorialView(activity).setBackgroundColor(
                    (Integer) TutorialActivity.getColorEvaluator(activity).evaluate(positionOffset,
                            mTutorialBackgroundColors[position],
                            mTutorialBackgroundColors[(position + 1)]));
        }
    }
}
