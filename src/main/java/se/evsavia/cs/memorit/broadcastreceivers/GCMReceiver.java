/*
 * Handles GCM broadcasts about shared tasks. When the extras are not empty, the message type picks
 * the work: send errors and server-side deletions are only logged, and any other unhandled type is
 * ignored. An ordinary message is converted into a Task, stored in the local database as disabled
 * and shared, and announced with a notification whose id is the new row id. Sound, ringtone and
 * LED behaviour of that notification come from SharedPrefs.
 */
package se.evsavia.cs.memorit.broadcastreceivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.server.MemoritAPI;
import se.evsavia.cs.memoritbase.R;

/**
 * BroadcastReceiver for GCM messages related to sharing Memorit tasks.
 */
public class GCMReceiver extends BroadcastReceiver {

    /**
     * Logging identifier.
     */
    private static final String LOG_TAG =
            GCMReceiver.class.getSimpleName();

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        XLog.d(LOG_TAG, String.valueOf(intent));

        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm =
                GoogleCloudMessaging.getInstance(context);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) { // has effect of unparcelling Bundle
            /*
             * Filter messages based on message type. Any message types that
             * are not handled here are ignored.
             */
            switch (messageType) {
                // Send errors and deleted-on-server notices are only logged; no task is created
                // for them.
                case GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR:
                    XLog.w(LOG_TAG, "Send error: " + extras.toString());
                    break;
                case GoogleCloudMessaging.MESSAGE_TYPE_DELETED:
                    XLog.w(LOG_TAG, "Deleted messages on server: " + extras
                            .toString());
                    break;
                case GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE:
                    XLog.i(LOG_TAG, "Received: " + extras.toString());
                    // bundleToTask turns the message extras into a Task; when it returns null the
                    // message is logged but nothing is stored or shown.
                    Task task = MemoritAPI.bundleToTask(extras);
                    if (task != null) {
                        // Make tasks disabled and shared
                        task.setEnabled(false);
                        task.setShared(true);
                        XLog.i(LOG_TAG, "Received Task: " + task.toString());

                        // Save received task to local DB.
                        final long taskId = DbApi.getInstance(context)
                                .addTask(task);

                        // Start notification
                        NotificationManager mNotificationManager =
                                (NotificationManager) context.getSystemService(
                                Context.NOTIFICATION_SERVICE);

                        // A missing or empty sender extra is replaced by a localized placeholder,
                        // so the notification body always has a name to format in.
                        String sender = extras.getString("sender");
                        if (TextUtils.isEmpty(sender)) {
                            sender = context.getString(
                                    R.string.SHARE_notif_unknown_sender);
                        }

                        Intent listview = new Intent(context, MemoritListActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
                        // MemoritListActivity in its task instead of stacking another copy on top.
                        listview.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        int smallIcon;

                        // Lollipop and later use the flat launcher drawable as the small icon;
                        // earlier versions use the launcher mipmap.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            smallIcon = R.drawable.ic_launcher_flat;
                        } else {
                            smallIcon = R.mipmap.ic_launcher;
                        }

                        // Every shared-task notification uses request code 0 with
                        // FLAG_UPDATE_CURRENT, so they all share one PendingIntent. Auto-cancel
                        // removes the notification once it is tapped.
                        NotificationCompat.Builder builder = new NotificationCompat
                                .Builder(context)
                                .setSmallIcon(smallIcon)
                                .setContentTitle(context.getString(
                                        R.string.SHARE_notif_title))
                                .setContentText(context.getString(
                                        R.string.SHARE_notif_body, sender))
                                .setAutoCancel(true)
                                .setContentIntent(PendingIntent.getActivity
                                        (context, 0, listview, PendingIntent.FLAG_UPDATE_CURRENT));

                        int imageWear;

                        // The wearable background follows the task subclass; any Task that is
                        // neither a TimeTask nor a ContactTask gets the place image.
                        if (task instanceof TimeTask) {
                            imageWear = R.drawable.back_notification_time;
                        } else if (task instanceof ContactTask) {
                            imageWear = R.drawable.back_notification_contact;
                        } else {
                            imageWear = R.drawable.back_notification_place;
                        }

                        NotificationCompat.WearableExtender wearable_extender = new NotificationCompat.WearableExtender()
                                .setBackground(BitmapFactory.decodeResource(context.getResources(), imageWear));

                        builder.extend(wearable_extender);

                        // Sound, vibration and lights are applied to the built Notification's
                        // public fields rather than through the builder, so those changes must
                        // come after build().
                        Notification mNotification = builder.build();

                        //add sound, vibrate and flash if enabled
                        mNotification.defaults |= Notification.DEFAULT_VIBRATE;

                        // Sound is on unless the notif-sound preference was explicitly saved as
                        // false.
                        boolean sound = SharedPrefs.getBoolean("notif-sound", true);

                        if (sound) {
                            // A stored ringtone URI string is used as is; with none saved, the
                            // system default notification sound is used.
                            String ringtone =
                                    SharedPrefs.getString("notif-ringtone", null);
                            //check if user has set another ringtone from before
                            if (ringtone != null) {
                                mNotification.sound = Uri.parse(ringtone);
                            } else {
                                mNotification.sound = RingtoneManager.getDefaultUri(
                                        RingtoneManager.TYPE_NOTIFICATION);
                            }
                        }

                        // LED blinking also defaults to on, with the light on for 300 ms and off
                        // for 1000 ms per cycle.
                        if (SharedPrefs.getBoolean("show-leds", true)) {
                            mNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
                            mNotification.ledARGB = 0xFFFF00FF;
                            mNotification.ledOnMS = 300;
                            mNotification.ledOffMS = 1000;
                        }

                        // Show notifications with the received task's row id as notification id,
                        // so that each new notification will be shown, because the new task has
                        // a unique row id number in the db.
                        mNotificationManager.notify((int) taskId, mNotification);
                    }
                    break;
            }
        }

    }
}
