package unnamed;

import android.view.animation.Animation;

import se.evsavia.cs.memorit.activities.SplashScreenActivity;

/**
 * Waits for the splash animation to end, then lets the splash screen check the terms of service
 * and go on.
 */
public final class SplashAnimationListener implements Animation.AnimationListener {
    final SplashScreenActivity activity;

    public SplashAnimationListener(SplashScreenActivity splashScreenActivity) {
        activity = splashScreenActivity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        SplashScreenActivity.checkTermsAndProceed(activity);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
