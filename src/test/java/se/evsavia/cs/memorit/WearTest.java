/*
 * Robolectric tests of the watch's MainActivity, which shows the phone's tasks in a GridViewPager:
 * one row per task, with the task card in column 0 and its enable or disable control in column 1.
 * Tasks go into the shared DbApi, the watch is started and its looper idled, and the tests then
 * move the pager and read the visible texts and background colours. Clicks on the watch change the
 * stored task, its alarm and the watch's confirmation screen, while the phone's list activity and
 * the UPDATE_TASK_INTENT broadcast push new tasks to a running watch. Wearable.setConnected is set
 * on before each test; only the no-phone test turns it off.
 */
package se.evsavia.cs.memorit;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.wearable.Wearable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.activity.MainActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.data.WebContact;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The watch: its task cards from the phone, enabling/disabling from the watch, and the phone's pushes. */
@RunWith(RobolectricTestRunner.class)
public class WearTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Set in setUp to two days from now at 10:30, so each time task built from it lies in the
     * future.
     */
    private final Calendar when = Calendar.getInstance();
    private DbApi db;

    @Before
    public void setUp() {
        // Clearing the singleton gives each test its own DbApi instance rather than one left from
        // an earlier test.
        ReflectionHelpers.setStaticField(DbApi.class, "instance", null);
        Wearable.setConnected(true);
        db = DbApi.getInstance(ctx);
        when.add(Calendar.DAY_OF_MONTH, 2);
        when.set(Calendar.HOUR_OF_DAY, 10);
        when.set(Calendar.MINUTE, 30);
    }

    @Test
    public void watchShowsACardRowPerPhoneTask() {
        db.addTask(timeTask(0, "Water the plants"));
        MainActivity watch = startWatch();

        assertEquals(View.VISIBLE, watch.findViewById(R.id.cardFrame).getVisibility());
        assertEquals(View.GONE, watch.findViewById(R.id.emptyLayout).getVisibility());
        // Column 0 of a time task shows its description and then its date and time, joined by a
        // space and in the app's own format.
        assertEquals(Arrays.asList("Water the plants", MemoritUtils.convertDateCalendarToString(ctx, when)
                + " " + MemoritUtils.convertTimeCalendarToString(ctx, when)), texts(page(watch, 0, 0)));
        // For an enabled task, column 1 shows only the "disable" text.
        assertEquals(Arrays.asList(ctx.getString(R.string.disable)), texts(page(watch, 0, 1)));
    }

    @Test
    public void watchWithoutPhoneShowsReconnectFailureAndCloses() {
        Wearable.setConnected(false);
        MainActivity watch = startWatch();

        Intent failure = shadowOf(watch).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), failure.getComponent().getClassName());
        assertEquals(ConfirmationActivity.FAILURE_ANIMATION,
                failure.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, 0));
        // With no phone connection, the watch shows the network-error text as a failure
        // confirmation and then finishes itself.
        assertEquals(ctx.getString(R.string.GMS_CONNECTION_ERROR_network), failure.getStringExtra(ConfirmationActivity.EXTRA_MESSAGE));
        assertTrue(watch.isFinishing());
    }

    @Test
    public void disableAndEnableATaskFromTheWatch() {
        long id = db.addTask(timeTask(0, "Water the plants"));
        // The task is rebuilt with its stored row id, since the added object was built with id 0,
        // and activated so one alarm is scheduled.
        timeTask(id, "Water the plants").activateTask(ctx);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
        MainActivity watch = startWatch();

        // One disable click clears the stored flag, cancels the alarm, broadcasts
        // UPDATE_TASK_INTENT and opens an open-on-phone confirmation.
        page(watch, 0, 1).findViewById(R.id.disable).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(db.getTaskByRowId(id).isEnabled());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> ConstValues.UPDATE_TASK_INTENT.equals(i.getAction())));
        Intent confirmation = shadowOf(watch).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        assertEquals(ConfirmationActivity.OPEN_ON_PHONE_ANIMATION,
                confirmation.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, 0));
        assertEquals(Arrays.asList(ctx.getString(R.string.enable)), texts(page(watch, 0, 1)));

        page(watch, 0, 1).findViewById(R.id.enable).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(db.getTaskByRowId(id).isEnabled());
        // Enabling again schedules exactly one alarm, not one per enable.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(Arrays.asList(ctx.getString(R.string.disable)), texts(page(watch, 0, 1)));
    }

    @Test
    public void phoneListPushesItsTasksToTheWatchWhenTheyChange() {
        MainActivity watch = startWatch();
        assertEquals(View.VISIBLE, watch.findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(View.GONE, watch.findViewById(R.id.cardFrame).getVisibility());

        db.addTask(timeTask(0, "Water the plants"));
        // Setting up the phone's list activity pushes its tasks to the running watch, which turns
        // the empty layout into cards.
        Robolectric.buildActivity(MemoritListActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, watch.findViewById(R.id.cardFrame).getVisibility());
        assertEquals("Water the plants", texts(page(watch, 0, 0)).get(0));

        db.addTask(timeTask(0, "Feed the cat"));
        // Later changes reach the watch through this broadcast; the new task arrives as row 1.
        ctx.sendBroadcast(new Intent(ConstValues.UPDATE_TASK_INTENT));
        ShadowLooper.idleMainLooper();
        assertEquals("Feed the cat", texts(page(watch, 1, 0)).get(0));
    }

    @Test
    public void aListPushedWhileAConfirmationCoversTheWatchStillReachesItsCards() {
        ActivityController<MainActivity> watch = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // While paused, as when a confirmation covers it, the watch still receives the push, and
        // after resume its row 0 shows the task.
        watch.pause();
        db.addTask(timeTask(0, "Water the plants"));
        Robolectric.buildActivity(MemoritListActivity.class).setup();
        ShadowLooper.idleMainLooper();
        watch.resume();
        assertEquals("Water the plants", texts(page(watch.get(), 0, 0)).get(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardBackgroundsShowTypeAndState() {
        WebContact anna = new WebContact();
        anna.setName("Anna");
        db.addTask(new ContactTask(0, "Return the book", anna));
        long place = db.addTask(new LocationTask(0, "59.33,18.06", "Buy milk", "Main Street 1", "Main Street 1", 1));
        // A disabled location task sits in row 1, so the row 0 contact card and its switch show
        // the enabled styling and row 1 shows the disabled one.
        db.setTaskEnabled(place, false);
        MainActivity watch = startWatch();

        assertEquals("Return the book", texts(page(watch, 0, 0)).get(0));
        assertBackground(R.drawable.tag_alarm_background_enabled, page(watch, 0, 0));
        Bitmap drawn = draw(page(watch, 0, 0));
        // Pixel (2, 2) near the corner shows the card's background colour, and (160, 270) in the
        // lower middle of the 320 by 320 face is expected to be white.
        assertEquals(colour(ctx.getDrawable(R.drawable.tag_alarm_background_enabled)), drawn.getPixel(2, 2));
        assertEquals(Color.WHITE, drawn.getPixel(160, 270));
        assertBackground(R.drawable.switch_active_tag_background, page(watch, 0, 1));
        assertEquals("Buy milk", texts(page(watch, 1, 0)).get(0));
        assertBackground(R.drawable.loc_alarm_background_disabled, page(watch, 1, 0));
        assertBackground(R.drawable.switch_deactive_loc_background, page(watch, 1, 1));
    }

    private TimeTask timeTask(long id, String description) {
        return new TimeTask(id, description,
                "{\"time\":\"" + MemoritUtils.convertCalendarToString(when) + "\",\"recurrence\":0}");
    }

    private static MainActivity startWatch() {
        MainActivity watch = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so work the watch posted, such as filling its pager, is done
        // before the caller reads it.
        ShadowLooper.idleMainLooper();
        return watch;
    }

    /** Swipes the watch's pager to the page and returns the pager showing it. */
    private static GridViewPager page(MainActivity watch, int row, int column) {
        GridViewPager pager = watch.findViewById(R.id.pager);
        // The pager itself is returned, so callers read the texts and background of the whole
        // pager after the move, not of a single child page.
        pager.setCurrentItem(row, column);
        ShadowLooper.idleMainLooper();
        return pager;
    }

    private void assertBackground(int expected, View page) {
        // Compares only the solid colours of the two GradientDrawables; drawables of the same
        // colour count as equal.
        assertEquals(colour(ctx.getDrawable(expected)), colour(page.getBackground()));
    }

    /** The page drawn on a 320 by 320 watch face. */
    private static Bitmap draw(View page) {
        // Exact 320-pixel specs fix the size before layout and drawing, whatever the page's own
        // layout asks for.
        page.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 320, 320);
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int colour(Drawable drawable) {
        // Throws ClassCastException for any drawable that isn't a GradientDrawable, and reads only
        // the default colour of its colour list.
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    /**
     * Walks the tree depth-first, with a view's own text before its children's; a view that isn't
     * VISIBLE contributes nothing, and neither does its subtree.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
