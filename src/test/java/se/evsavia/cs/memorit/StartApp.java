/*
 * Launches the app under Robolectric and asserts nothing. phone starts at the splash screen with
 * StandInServers behind every service URL, and watch starts the watch activity with no servers.
 * run follows the chain of started activities on the simulated clock, and show prints the last
 * screen's visible texts and renders it to a PNG under target, so show works on the activity that
 * run returns.
 */
package se.evsavia.cs.memorit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import stubs.server.StandInServers;

import se.evsavia.cs.memorit.activities.SplashScreenActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs an activity under Robolectric, the app's host here, follows the
 * activities it starts, prints the visible texts of the screen shown last and saves it as a PNG.
 * Not a test: surefire's default includes skip it; run it with -Dtest=StartApp#phone or #watch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    @Test
    public void phone() throws Exception {
        StandInServers servers = StandInServers.start(GoogleCloudMessaging::push);
        // The finally block stops the servers even when launching or rendering throws, which
        // releases their ports.
        try {
            System.setProperty("memorit.sharing.url", servers.sharingUrl());
            // All three URLs are set before the splash screen is built, so requests made during
            // startup go to the local servers.
            System.setProperty("memorit.registry.url", servers.registryUrl());
            System.setProperty("memorit.geocode.url", servers.geocodeUrl());
            show(run(SplashScreenActivity.class), "phone");
        } finally {
            servers.stop();
        }
    }

    @Test
    public void watch() throws Exception {
        // No servers are started here; only the activity and the ones it starts are run.
        show(run(se.evsavia.cs.memorit.activity.MainActivity.class), "watch");
    }

    /** Starts the activity, lets its timers run, and follows each activity it starts in turn. */
    static Activity run(Class<? extends Activity> start) {
        Activity shown = Robolectric.buildActivity(start).setup().get();
        // At most ten hops are followed: if the tenth activity followed starts another, that one
        // is not built.
        for (int i = 0; i < 10; i++) {
            // Advancing the simulated clock by ten seconds lets delayed posts, such as splash
            // timers, fire before the next started activity is looked for.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            // getNextStartedActivity consumes the intent, so each intent is followed once.
            Intent next = shadowOf(shown).getNextStartedActivity();
            // An implicit intent has no component and cannot be mapped to a class, so the chain
            // ends there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            try {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // The intent is passed on so the new activity sees the extras its predecessor set.
                shown = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more second of simulated time lets the last screen settle before it is returned.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        return shown;
    }

    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // EXACTLY specs force the layout to 480x800 whatever size the content asks for, matching
        // the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Because the class sets the native graphics mode, draw renders real pixels into the
        // bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        File png = new File("target/start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored; try-with-resources closes
            // the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so returning here skips its children
        // too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; Buttons and other TextView subclasses are printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
