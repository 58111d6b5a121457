package se.evsavia.cs.memorit;

import android.content.Intent;

import com.facebook.AccessToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.activities.SplashScreenActivity;
import se.evsavia.cs.memorit.activities.TermsOfServiceActivity;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.services.FBFriendsLogIntentService;
import se.evsavia.cs.memorit.services.PhoneFriendsLogIntentService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchEndsOnTheTermsScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(TermsOfServiceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registeredLaunchOpensTheTaskListAndStartsTheContactLogs() {
        SharedPrefs.saveBoolean("key-reg-success", true);
        AccessToken.setCurrentAccessToken(new AccessToken("token", "100001000000001",
                new Date(System.currentTimeMillis() + 3_600_000L)));

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals(MemoritListActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PhoneFriendsLogIntentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        assertEquals(FBFriendsLogIntentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
