/*
 * Shows the tutorial as five swipeable fragment pages, with a radio-group page indicator and one
 * background color per page. The intent extra TUTORIAL_TYPE_KEY picks the mode. The full mode
 * resumes at the saved page and shows the start-app button on the last page, while
 * TUTORIAL_ONE_TO_FOUR_PAGE starts at the first page and hides that button. The page listener is
 * given this activity, the array of indicator ids and the adapter, and it reaches the indicator,
 * color evaluator and tutorial view through the static accessors.
 */
package se.evsavia.cs.memorit.activities;

import android.animation.ArgbEvaluator;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import se.evsavia.cs.memorit.adapters.ScreenSlidePagerAdapter;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memoritbase.R;

import unnamed.TutorialPageListener;

/**
 * Tutorial help screen.
 *
 */
public class TutorialActivity extends FragmentActivity {

    private RadioGroup pageIndicator;
    public static final String TUTORIAL_TYPE_KEY = "TUTORIAL_TYPE_KEY";
    public static final int TUTORIAL_ALL_PAGE = 0;
    public static final int TUTORIAL_ONE_TO_FOUR_PAGE = 1;
    /**
     * Holds one color per page, with the index matching the page position. It is static so other
     * classes can read it, and it is replaced on every onCreate.
     */
    public static int[] mTutorialBackgroundColors;
    /**
     * This evaluator is shared with the page listener through getColorEvaluator.
     */
    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    private View tutorialView;

    // Accessors used by the page change listener.
    public static RadioGroup getPageIndicator(TutorialActivity activity) {
        return activity.pageIndicator;
    }

    public static ArgbEvaluator getColorEvaluator(TutorialActivity activity) {
        return activity.colorEvaluator;
    }

    public static View getTutorialView(TutorialActivity activity) {
        return activity.tutorialView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        int currentItem = 0;

        mTutorialBackgroundColors = new int[]{
                ContextCompat.getColor(this, R.color.tutorial_bg_page1),
                ContextCompat.getColor(this, R.color.tutorial_bg_page2),
                ContextCompat.getColor(this, R.color.tutorial_bg_page3),
                ContextCompat.getColor(this, R.color.tutorial_bg_page4),
                ContextCompat.getColor(this, R.color.tutorial_bg_page5)
        };

        tutorialView = findViewById(R.id.tutorial_view);
        pageIndicator = (RadioGroup) findViewById(R.id.tutorial_page);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);

        ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());

        // Holds the resource ids of the indicator buttons, indexed by page position, and is also
        // handed to the page listener.
        TypedArray pageItems = getResources().obtainTypedArray(R.array.page);

        // A missing extra means TUTORIAL_ALL_PAGE, and any unknown value falls into the same
        // branch through default.
        switch (getIntent().getIntExtra(TUTORIAL_TYPE_KEY, TUTORIAL_ALL_PAGE)) {
            case TUTORIAL_ALL_PAGE:
            default:
                FirstPageFragment firstPage = new FirstPageFragment();
                SecondPageFragment secondPage = new SecondPageFragment();
                ThirdPageFragment thirdPage = new ThirdPageFragment();
                FourthPageFragment fourthPage = new FourthPageFragment();
                FifthPageFragment fifthPage = new FifthPageFragment();
                fifthPage.setShowStartAppButton(true);
                pagerAdapter.addFragment(firstPage);
                pagerAdapter.addFragment(secondPage);
                pagerAdapter.addFragment(thirdPage);
                pagerAdapter.addFragment(fourthPage);
                pagerAdapter.addFragment(fifthPage);
                // Resumes at the position saved under "page-position-key", or at 0 if none was
                // saved.
                currentItem = SharedPrefs.getInt("page-position-key", 0);
                break;
            case TUTORIAL_ONE_TO_FOUR_PAGE:
                // The variables declared in the first case are in scope here because all cases
                // share one switch block. This branch builds the same five pages and differs only
                // in the start-app button flag and the start page.
                firstPage = new FirstPageFragment();
                secondPage = new SecondPageFragment();
                thirdPage = new ThirdPageFragment();
                fourthPage = new FourthPageFragment();
                fifthPage = new FifthPageFragment();
                fifthPage.setShowStartAppButton(false);

                pagerAdapter.addFragment(firstPage);
                pagerAdapter.addFragment(secondPage);
                pagerAdapter.addFragment(thirdPage);
                pagerAdapter.addFragment(fourthPage);
                pagerAdapter.addFragment(fifthPage);
                currentItem = 0;
                break;
        }

        pager.setAdapter(pagerAdapter);
        // The adapter is set first, so the start position refers to pages that exist.
        pager.setCurrentItem(currentItem);
        // Checks the indicator button for the start page, and uses the first button's id if the
        // array has no entry at that index.
        pageIndicator.check(pageItems.getResourceId(currentItem, R.id.tutorial_page1));
        pager.addOnPageChangeListener(new TutorialPageListener(this, pageItems, pagerAdapter));
    }
}
