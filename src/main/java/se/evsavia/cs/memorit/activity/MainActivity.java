package se.evsavia.cs.memorit.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.DelayedConfirmationView;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;

import se.evsavia.cs.memorit.R;
import se.evsavia.cs.memorit.adapter.MainAdapter;
import se.evsavia.cs.memorit.baselayer.XLog;

import unnamed.RefreshDataReceiver;
import unnamed.WearNodeMessageCallback;

/**
 * Main UI activity to show UI and execute network calls.
 */
public class MainActivity extends Activity implements
        DelayedConfirmationView.DelayedConfirmationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Set once the activity is leaving, either by the user's tap or by destruction.
     * onTimerFinished checks it so a countdown ending afterwards opens no failure screen.
     */
    private boolean finished;
    /**
     * the GoogleApiClient Class is what manages the connection to Google Play services, creating
     * all connections on your behalf and notifying you when anything changes.
     */
    private GoogleApiClient apiClient;
    private DelayedConfirmationView confirmationView;
    private LinearLayout emptyLayout;
    private LinearLayout contentLayout;
    private FrameLayout cardFrame;
    private GridViewPager pager;

    /**
     * The MainAdapter provides a Fragment for each {@link WearableTask} to be
     * displayed by this wearable app
     */
    private MainAdapter adapter;
    /**
     * Receiver to update UI when tasks are updated through messages from handheld app.
     */
    private BroadcastReceiver refreshReceiver = new RefreshDataReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout as defined in R.layout.activity_main
        // Found in res/layout/activity_main.xml
        setContentView(R.layout.activity_main);

        finished = false;

        confirmationView = (DelayedConfirmationView) findViewById(R.id.confirmation_view);
        cardFrame = (FrameLayout) findViewById(R.id.cardFrame);
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        pager = (GridViewPager) findViewById(R.id.pager);
        DotsPageIndicator dotsPageIndicator = (DotsPageIndicator) findViewById(R.id.indicator);
        confirmationView.setListener(this);

        // The 10 second countdown acts as a timeout. If the user does not tap before it runs out,
        // onTimerFinished shows the reconnect failure and closes the activity.
        confirmationView.setTotalTimeMs(10_000);
        confirmationView.start();

        adapter = new MainAdapter(this);
        pager.setAdapter(adapter);
        dotsPageIndicator.setPager(pager);

        // Configure a new apiClient. The GoogleApiClient Class is what manages the connection to
        // Google Play services, creating all connections on your behalf and notifying you when anything changes.
        apiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // Only broadcasts with the action "refresh_data_intent" reach the refresh receiver. It is
        // registered once, here, and stays until onDestroy, so a list that arrives while a
        // confirmation covers the activity still reaches the cards.
        registerReceiver(refreshReceiver, new IntentFilter("refresh_data_intent"));

        // Connecting is asynchronous. The task list is requested only from onConnected, and a
        // failed connection ends the activity through onConnectionFailed.
        apiClient.connect();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marked during teardown so a countdown ending now cannot start the failure screen.
        finished = true;
        unregisterReceiver(refreshReceiver);
        apiClient.disconnect();
    }

    @Override
    public void onTimerSelected(View view) {
        // Set finished boolean to true to prevent timer to go off.
        finished = true;
        // Tapping the countdown closes the activity without any failure screen.
        finish();
    }

    @Override
    public void onTimerFinished(View view) {
        // Skipped once the user has tapped or the activity is being destroyed.
        if (!finished) {
            Intent intent = new Intent(this, ConfirmationActivity.class);
            intent.putExtra(android.support.wearable.activity.ConfirmationActivity.EXTRA_ANIMATION_TYPE, android.support.wearable.activity.ConfirmationActivity.FAILURE_ANIMATION);
            intent.putExtra(android.support.wearable.activity.ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.reconnect));
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The first task list is requested only here, because sendMessage needs a connected
        // client.
        updateList();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only logged; the activity stays open.
        XLog.i(TAG, "onConnectionSuspended(): Connection to Google API client was suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        XLog.i(TAG, "onConnectionFailed(): Connection to Google API client failed");
        // Without Play services there is nothing to show. The user sees the reconnect failure and
        // the activity closes.
        Intent intent = new Intent(this, ConfirmationActivity.class);
        intent.putExtra(android.support.wearable.activity.ConfirmationActivity.EXTRA_ANIMATION_TYPE, android.support.wearable.activity.ConfirmationActivity.FAILURE_ANIMATION);
        intent.putExtra(android.support.wearable.activity.ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.reconnect));
        startActivity(intent);
        finish();
    }

    /**
     * Queries for the nodes running the app on the wearable device to send the message
     *
     * @param path     the path of the message to be sent
     * @param callback the callback to be executed after the message is sent
     */
    public void sendMessage(final String path, ResultCallback<MessageApi.SendMessageResult> callback) {
        // Make sure we are connected. If not, notify the user to re-connect.
        if ((null != apiClient) && (apiClient.isConnected())) {
            // Looks up nodes advertising the "wear_message_api" capability. The 1 asks for
            // reachable nodes only (CapabilityApi.FILTER_REACHABLE).
            PendingResult<CapabilityApi.GetCapabilityResult> nodesList =
                    Wearable.CapabilityApi.getCapability(
                            apiClient,
                            "wear_message_api", 1);

            // The result arrives asynchronously, so this method returns before anything is sent.
            nodesList.setResultCallback(
                    new WearNodeMessageCallback(this, path, callback));
        } else {
            // When not connected, this gives the same reconnect failure as a failed connection,
            // and the activity closes.
            Intent intent = new Intent(this, ConfirmationActivity.class);
            intent.putExtra(android.support.wearable.activity.ConfirmationActivity.EXTRA_ANIMATION_TYPE, android.support.wearable.activity.ConfirmationActivity.FAILURE_ANIMATION);
            intent.putExtra(android.support.wearable.activity.ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.reconnect));
            startActivity(intent);
            finish();
        }
    }

    /**
     * Requests the task list on the "/alarms" path and passes no callback for the send result.
     */
    public void updateList() {
        sendMessage("/alarms", null);
    }

    public static boolean isFinished(MainActivity activity) {
        return activity.finished;
    }

    public static DelayedConfirmationView getConfirmationView(MainActivity activity) {
        return activity.confirmationView;
    }

    public static LinearLayout getContentLayout(MainActivity activity) {
        return activity.contentLayout;
    }

    public static FrameLayout getCardFrame(MainActivity activity) {
        return activity.cardFrame;
    }

    public static LinearLayout getEmptyLayout(MainActivity activity) {
        return activity.emptyLayout;
    }

    public static MainAdapter getAdapter(MainActivity activity) {
        return activity.adapter;
    }

    public static GoogleApiClient getApiClient(MainActivity activity) {
        return activity.apiClient;
    }
}
