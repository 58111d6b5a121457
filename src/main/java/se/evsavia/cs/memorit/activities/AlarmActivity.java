package se.evsavia.cs.memorit.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memorit.util.CircleTransform;
import se.evsavia.cs.memoritbase.R;

import unnamed.AlarmReceiver;
import unnamed.AlarmRunnable;

/**
 * Full screen alarm for a triggered task, started by NotificationHelper when the play-alarm
 * setting is on. It plays the alarm ringtone and vibrates until a button is pressed, the task is
 * handled elsewhere (UPDATE_TASK_INTENT, e.g. from the notification's buttons) or the timeout
 * passes. The buttons act as in TaskDetailActivity: Snooze/Dismiss for a time task,
 * Dismiss/Turn off for the others.
 */
public class AlarmActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = AlarmActivity.class.getSimpleName();

    /**
     * The alarm stops sounding after this many milliseconds; the screen stays.
     */
    private static final long ALARM_TIMEOUT = 60000;

    /**
     * Vibrates for one second, pauses one second, repeated from the start.
     */
    private static final long[] VIBRATE_PATTERN = new long[] {0, 1000, 1000};

    private Task task;

    private MediaPlayer mediaPlayer;

    private Vibrator vibrator;

    private final Handler handler = new Handler();

    private AlarmRunnable alarmRunnable;

    private AlarmReceiver alarmReceiver;

    /**
     * Stops the ringtone, the vibration and the pending timeout of the given alarm screen.
     */
    public static void stopAlarmFor(AlarmActivity activity) {
        activity.stopAlarm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alarm shows over the lock screen and wakes the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        task = getIntent().getParcelableExtra("alarm_task");
        XLog.d(TAG, "Alarm for task with row id " + task.getRowId());

        if (task instanceof ContactTask) {
            setContentView(R.layout.activity_contact_alarm);
            ContactTask contactTask = (ContactTask) task;
            TextView contactNameView = (TextView) findViewById(R.id.alarm_contact_name);
            ImageView contactImageView = (ImageView) findViewById(R.id.alarm_contact_image);
            if (contactTask.getContactForAlert() != null) {
                contactNameView.setText(contactTask.getContactForAlert().getName());
                Picasso.with(this)
                        .load(contactTask.getContactForAlert().getPictureLink())
                        .transform(new CircleTransform())
                        .placeholder(R.drawable.ic_account).into(contactImageView);
            }
            findViewById(R.id.dismiss_button).setOnClickListener(this);
            findViewById(R.id.turn_off_button).setOnClickListener(this);
        } else if (task instanceof LocationTask) {
            setContentView(R.layout.activity_location_alarm);
            LocationTask locationTask = (LocationTask) task;
            TextView titleView = (TextView) findViewById(R.id.alarm_title);
            TextView addressView = (TextView) findViewById(R.id.alarm_address);
            // 100 is the arrive movement; any other value is leave.
            titleView.setText(locationTask.getMovement() == ConstValues.ARRIVE_LOCATION ? R.string.ALARM_arrived_location
                    : R.string.ALARM_leave_location);
            addressView.setText(locationTask.getAddressLocationForAlert());
            findViewById(R.id.dismiss_button).setOnClickListener(this);
            findViewById(R.id.turn_off_button).setOnClickListener(this);
        } else {
            setContentView(R.layout.activity_time_alarm);
            TextView dateView = (TextView) findViewById(R.id.alarm_date_value);
            // TimerAlarmReceiver sets the alarm time as the display text before notifying.
            dateView.setText(task.getDisplayTriggerText());
            findViewById(R.id.snooze_button).setOnClickListener(this);
            findViewById(R.id.dismiss_button).setOnClickListener(this);
        }

        TextView descriptionView = (TextView) findViewById(R.id.alarm_description);
        descriptionView.setText(task.getDescription());

        // Closes this screen when the task is handled elsewhere, e.g. by a notification button.
        alarmReceiver = new AlarmReceiver(this);
        registerReceiver(alarmReceiver,
                new IntentFilter("memorit.broadcastreceivers.poistatereceiver.UPDATE_TASK_INTENT"));

        startAlarm();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.snooze_button) {
            ((TimeTask) task).snooze(this, ConstValues.SNOOZE_10_MINUTES);
            LoggingUtils.logReminderActivities(this, "Snoozed", task);
        } else if (vId == R.id.turn_off_button) {
            task.deActivateTask(this);
            DbApi.getInstance(this).setTaskEnabled(task.getRowId(), false);
            LoggingUtils.logReminderActivities(this, "Disabled", task);
        } else if (vId == R.id.dismiss_button) {
            LoggingUtils.logReminderActivities(this, "Dismissed", task);
        }
        // The task is handled here, so its notification goes too; the notification id is the row
        // id.
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel((int) task.getRowId());
        stopAlarm();
        sendBroadcast(new Intent("memorit.broadcastreceivers.poistatereceiver.UPDATE_TASK_INTENT"));
        finish();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(alarmReceiver);
        stopAlarm();
        super.onDestroy();
    }

    /**
     * Plays the alarm-ringtone setting (the default alarm sound when unset) on the alarm stream,
     * looping, and vibrates; AlarmRunnable stops both after ALARM_TIMEOUT.
     */
    private void startAlarm() {
        String ringtone = SharedPrefs.getString(SharedPrefs.KEY_PREFERENCE_ALARM_RINGTONE, null);
        Uri ringtoneUri = ringtone != null ? Uri.parse(ringtone)
                : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this, ringtoneUri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // A silent ("") or missing ringtone leaves only the vibration.
            XLog.w(TAG, "Could not play the alarm ringtone: " + e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
        }

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VIBRATE_PATTERN, 0);

        alarmRunnable = new AlarmRunnable(this);
        handler.postDelayed(alarmRunnable, ALARM_TIMEOUT);
    }

    private void stopAlarm() {
        if (alarmRunnable != null) {
            handler.removeCallbacks(alarmRunnable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
