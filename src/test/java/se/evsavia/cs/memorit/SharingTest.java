package se.evsavia.cs.memorit;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.List;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memoritbase.R;
import stubs.server.StandInServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SharingTest {

    private static final String ME = "100001000000001";
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(GoogleCloudMessaging::push);
        System.setProperty("memorit.sharing.url", servers.sharingUrl());
        ReflectionHelpers.setStaticField(DbApi.class, "instance", null);
        AccessToken.setCurrentAccessToken(new AccessToken("token", ME, new Date(System.currentTimeMillis() + 3_600_000L)));
        SharedPrefs.saveString("username_id", ME);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        servers.stop();
        AccessToken.setCurrentAccessToken(null);
    }

    @Test
    public void sharesASelectedReminderWithARegisteredFriend() {
        DbApi.getInstance(RuntimeEnvironment.getApplication())
                .addTask(new TimeTask(0, "Buy milk", "{\"time\":\"2030-05-04 10:30\",\"recurrence\":0}"));
        MemoritListActivity list = Robolectric.buildActivity(MemoritListActivity.class).setup().get();
        idle();
        View row = findRow(list);
        row.performLongClick();
        shadowOf(list).clickMenuItem(R.id.menu_share);
        idle();

        DialogFragment picker = (DialogFragment) list.getFragmentManager().findFragmentByTag("Share dialog");
        ListView friends = (ListView) picker.getDialog().findViewById(R.id.lv_memorit_friends);
        System.out.println("REQ " + servers.sharingRequests());
        assertEquals(2, friends.getCount());
        shadowOf(friends).performItemClick(0);
        ((android.support.v7.app.AlertDialog) picker.getDialog()).getButton(-1).performClick();
        idle();
        System.out.println("REQ " + servers.sharingRequests());
    }

    private static View findRow(MemoritListActivity list) {
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) list.findViewById(R.id.list);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv.getChildAt(0);
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            Robolectric.flushBackgroundThreadScheduler();
            ShadowLooper.idleMainLooper();
        }
    }
}
