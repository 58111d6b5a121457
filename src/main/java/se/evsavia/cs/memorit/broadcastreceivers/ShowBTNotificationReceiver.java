/*
 * Turns three Proximates status actions into user notifications: Bluetooth not enabled, Bluetooth
 * not discoverable, and battery saver on. Tapping either Bluetooth notification opens the system
 * discoverability request, except that the not-discoverable one opens Bluetooth settings when the
 * manual_bluetooth_settings preference is true. That preference is reset to false every time the
 * not-discoverable notification is built. Each notification vibrates by default, auto-cancels, and
 * is posted with the same id.
 */
package se.evsavia.cs.memorit.broadcastreceivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.memory.SharedPrefs;

/**
 * BroadcastReceiver invoked when Bluetooth is not enabled or not
 * discoverable, or when battery saver is on. Shows user notifications about
 * the status of Bluetooth and prompts the user to open Bluetooth discovery if
 * needed.
 */
public class ShowBTNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action string alone selects the notification; actions other than the three below
        // post nothing.
        String notificationType = intent.getAction();

        int smallIcon;

        // The small icon is chosen once for all three notifications: the flat drawable from
        // Lollipop on, the launcher mipmap before that.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            smallIcon = R.drawable.ic_launcher_flat;
        } else {
            smallIcon = R.mipmap.ic_launcher;
        }

        if ("se.evsavia.cs.proximates.BT_NOT_ENABLE".equals(notificationType)) {
            Intent discoverableIntent =
                    new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            discoverableIntent
                    .putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0);
            // The PendingIntent starts this activity outside an Activity context, which requires
            // FLAG_ACTIVITY_NEW_TASK.
            discoverableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            String title = context.getString(R.string.memorit_bt_not_enabled);
            String description =
                    context.getString(
                            R.string.memorit_bt_not_discoverable_by_friends);

            long when = System.currentTimeMillis();
            // This uses request code 0 with no flags, so if a matching PendingIntent already
            // exists, the existing one is returned unchanged.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, 0, discoverableIntent, 0);
            Notification n = new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setContentText(description)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(description)).setSmallIcon(smallIcon)
                    .setWhen(when).setContentIntent(pendingIntent)
                    // Use default vibration.
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true).build();

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(
                            Context.NOTIFICATION_SERVICE);
            // All three branches post with id 0, so each new Bluetooth or battery notification
            // replaces whichever of them is showing.
            notificationManager.notify(0, n);
        } else if ("se.evsavia.cs.proximates.BT_NOT_DISCOVERABLE"
                .equals(notificationType)) {

            String title;
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(context);
            PendingIntent intent1;

            // With the manual_bluetooth_settings flag unset or false, tapping asks the system to
            // make the device discoverable. With it true, tapping opens the Bluetooth settings
            // screen, and the title and ticker use the manual-settings strings.
            if (!SharedPrefs.getBoolean(context.getApplicationContext(), "bt-scan-log",
                    "manual_bluetooth_settings", false)) {
                Intent intent2 = new Intent(BluetoothAdapter
                        .ACTION_REQUEST_DISCOVERABLE);
                intent2.putExtra(BluetoothAdapter
                        .EXTRA_DISCOVERABLE_DURATION, 0);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Request code 1 keeps this PendingIntent separate from the one in the not-enabled
                // branch, which uses request code 0.
                intent1 = PendingIntent.getActivity(context,
                        1, intent2, 0);

                title = context
                        .getString(R.string.memorit_bt_not_discoverable);
                builder.setContentTitle(title);
                builder.setTicker(context
                        .getString(R.string.memorit_bt_not_discoverable_by_friends));
            } else {
                Intent intent2 = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent1 = PendingIntent.getActivity(context,
                        1, intent2,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                title = context
                        .getString(R.string.memorit_bt_not_discoverable_title);
                builder.setContentTitle(title);
                builder.setTicker(context
                        .getString(R.string.memorit_bt_not_discoverable_full_msg));
            }

            NotificationCompat.WearableExtender wearable_extender = new
                    NotificationCompat.WearableExtender().setBackground(BitmapFactory.
                    decodeResource(context.getResources(), R.drawable.back_notification_place_disabled));

            builder.extend(wearable_extender);

            // The collapsed text defaults to the friends message. The expanded BigTextStyle text
            // keeps that message even when the manual-settings check below replaces the collapsed
            // text.
            builder.setContentText(context.getString(R.string.memorit_bt_not_discoverable_by_friends));
            NotificationCompat.BigTextStyle bts = new NotificationCompat.BigTextStyle();
            bts.bigText(context.getString(R.string.memorit_bt_not_discoverable_by_friends));
            builder.setStyle(bts);
            // The flag is read a second time here, so this check must stay before the reset below;
            // moving the reset up would make this branch never see true.
            if (SharedPrefs.getBoolean(context.getApplicationContext(), "bt-scan-log",
                    "manual_bluetooth_settings", false)) {
                builder.setContentText(context.getString(R.string.memorit_bt_not_discoverable_msg));
            }
            builder.setDefaults(
                    Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true).setSmallIcon(smallIcon)
                    .setContentIntent(intent1);

            // The flag is cleared after every not-discoverable notification, so the
            // manual-settings variant appears at most once each time the flag is set to true.
            SharedPrefs.saveBoolean(context.getApplicationContext(), "bt-scan-log",
                    "manual_bluetooth_settings", false);

            Notification n = builder.build();

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(
                            Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0, n);
        } else if ("se.evsavia.cs.proximates.BATTERY_SAVER_ON".equals(notificationType)) {
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(context);

            // Unlike the other branches, this content intent names no action or component.
            Intent emptyIntent = new Intent();
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    0,
                    emptyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentTitle(context.getString(R.string.memorit_battery_saver_title));
            builder.setContentText(context.getString(R.string.memorit_battery_saver_msg));
            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            textStyle.bigText(context.getString(R.string.memorit_battery_saver_msg));
            builder.setStyle(textStyle);
            builder.setTicker(context.getString(R.string.memorit_battery_saver_msg));
            builder.setDefaults(Notification.DEFAULT_VIBRATE).setAutoCancel(true).setSmallIcon(smallIcon)
                    .setContentIntent(pendingIntent);
            // The battery image becomes the wearable background, as the disabled place image does
            // for the not-discoverable notification.
            NotificationCompat.WearableExtender wearable_extender = new
                    NotificationCompat.WearableExtender().setBackground(BitmapFactory.
                    decodeResource(context.getResources(), R.drawable.back_battery));

            builder.extend(wearable_extender);
            Notification notification = builder.build();

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(
                            Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0, notification);
        }
    }
}
