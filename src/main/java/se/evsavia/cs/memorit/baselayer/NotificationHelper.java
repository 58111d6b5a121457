/*
 * Builds and posts the notification for a triggered task, and can also open the alarm screen for
 * it. showNotification calls showOnlyNotification and then, if the play-alarm preference is set,
 * starts AlarmActivity. showOnlyNotification picks icons and a wearable background by task type
 * (time, contact, or anything else treated as a place), and formats the text. It wires a tap
 * intent to TaskDetailActivity, plus button and swipe intents to NotificationIntentService, and
 * then applies sound and LED settings read through SharedPrefs. For contact tasks,
 * getBitmapFromURL downloads the picture on the calling thread and shrinks it with
 * getResizedBitmap.
 */
package se.evsavia.cs.memorit.baselayer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat.Builder;
import android.support.v4.app.NotificationCompat.WearableExtender;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import se.evsavia.cs.memorit.ConstValues.NotificationButton;
import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.activities.AlarmActivity;
import se.evsavia.cs.memorit.activities.TaskDetailActivity;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memorit.services.NotificationIntentService;
import se.evsavia.cs.memoritbase.R;

/**
 * Notification helper that contains a function to create a notification from the base layer
 */
public abstract class NotificationHelper {

    private static final String TAG = NotificationHelper.class.getSimpleName();

    /**
     * Notify the user with a notification of a task that is triggered
     *
     * @param task The task that is triggered
     */
    public static void showNotification(Task task) {
        Context context = MemoritApp.getContext();

        // The notification is posted before the optional alarm screen starts, so it exists whether
        // or not the alarm preference (default off) is enabled.
        showOnlyNotification(task);

        // Directly launch alarm activity if setting is toggled
        if (SharedPrefs.getBoolean(SharedPrefs.KEY_PREFERENCE_PLAY_ALARM, false)) {
            Intent i = new Intent(context, AlarmActivity.class);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // AlarmActivity reads the task back under the "alarm_task" key, so both sides must use
            // the same name.
            i.putExtra("alarm_task", task);
            context.startActivity(i);
        }
    }

    /**
     * Helper method to fetch URL bitmap of a people picture
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        Bitmap myBitmap = null;
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            // Every failure yields null: a malformed or null URL, an I/O error, or undecodable
            // data. In the last case decodeStream returns null and getResizedBitmap then throws,
            // which the catch also absorbs.
            URL url = new URL(strURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            myBitmap = BitmapFactory.decodeStream(input);

            // Caps the longer side at 96 pixels before the picture is used as the large icon.
            myBitmap = getResizedBitmap(myBitmap, 96);

        } catch (Exception e) {
            e.printStackTrace();
            myBitmap = null;
        } finally {
            // The finally block runs on success and failure alike, so the stream and connection
            // are released even when decoding throws.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return myBitmap;
    }

    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // Worked examples: 200x100 gives ratio 2, so the result is 96x48. 100x300 gives about
        // 0.33, so the result is 32x96. A square takes the else branch and becomes 96x96. Images
        // smaller than maxSize are scaled up, and the int casts truncate fractional sizes.
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Notify the user with a notification of a task that is triggered
     *
     * @param task The task that is triggered
     */
    public static void showOnlyNotification(Task task) {
        // With a null task nothing is posted and nothing is logged to the reminder log.
        if (task == null) {
            XLog.d(TAG, "showNotification task == null");
            return;
        }
        XLog.d(TAG, "showNotification" + task.toString());
        Context context = MemoritApp.getContext();

        // From Lollipop onward the fab icons are used as the small icon; older versions get the
        // notif icons.
        boolean isLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        int smallIcon;
        Bitmap largeIcon;
        int background;
        if (task instanceof TimeTask) {
            smallIcon = isLollipop ? R.drawable.ic_fab_timer : R.drawable.ic_notif_time;
            largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_timer);
            background = R.drawable.back_notification_time;
        } else if (task instanceof ContactTask) {
            smallIcon = isLollipop ? R.drawable.ic_fab_person : R.drawable.ic_account;
            // The picture is fetched synchronously. Rounded corners are applied only to a
            // downloaded picture, and the ic_account resource replaces a failed download.
            String link = ((ContactTask) task).getContactForAlert().getPictureLink();
            Bitmap bitmap = getBitmapFromURL(link);
            if (bitmap != null) {
                bitmap = ImageHelper.getRoundedCornerBitmap(bitmap);
                largeIcon = bitmap;
            } else {
                largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_account);
            }

            background = R.drawable.back_notification_contact;
        } else {
            smallIcon = isLollipop ? R.drawable.ic_fab_place : R.drawable.ic_notif_place;
            largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_map);
            background = R.drawable.back_notification_place;
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String ticker = task.getDescription();
        long when = System.currentTimeMillis();

        // The title is the first row of the notification
        CharSequence contentTitle = task.getDescription();

        // A location task with empty trigger text shows the "selected place" string instead. A
        // time task's text is parsed as a date and reformatted as date then time. If parsing or
        // either formatting step returns null, the raw trigger text is kept.
        String contentText = task.getDisplayTriggerText();
        if (task instanceof LocationTask) {
            if (contentText.length() == 0) {
                contentText = context.getString(R.string.selected_place);
            }
        } else if (task instanceof TimeTask) {
            Calendar date = MemoritUtils.convertStringToCalendar(contentText);
            if (date != null) {
                String dateStr =
                        MemoritUtils.convertDateCalendarToString(MemoritApp.getContext(), date);
                String timeStr =
                        MemoritUtils.convertTimeCalendarToString(MemoritApp.getContext(), date);
                if (dateStr != null && timeStr != null) {
                    contentText = dateStr + " " + timeStr;
                }
            }
        }
        Intent openAppIntent = new Intent(context, TaskDetailActivity.class);
        openAppIntent.putExtra("task_row_id", task.getRowId());
        // The request code is the current time in milliseconds truncated to int, so each posted
        // notification gets a separate content PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(
                context,
                (int) System.currentTimeMillis(),
                openAppIntent,
                0
        );

        // the notification ID is the task's row id
        int rowId = (int) task.getRowId();

        // The whole title is bolded, from character 0 to its length.
        Spannable text = new SpannableString(contentTitle);
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, contentTitle.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Builder notiBuilder = new Builder(context)
                .setContentTitle(text)
                .setContentText(contentText)
                .setTicker(ticker)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setWhen(when)
                .setContentIntent(pi)
                .setAutoCancel(true);

        WearableExtender wearableExtender = new WearableExtender();
        // The wearable background comes from the drawable chosen for the task type above.
        wearableExtender.setBackground(BitmapFactory.decodeResource(context.getResources(), background));
        notiBuilder.extend(wearableExtender);

        Notification notification;
        // Action buttons and the delete intent are attached only on API 16 and later. Older
        // versions build through getNotification without them.
        if (Build.VERSION.SDK_INT >= 16) {
            Intent serviceIntent = new Intent(context, NotificationIntentService.class);
            serviceIntent.putExtra("task_row_id", rowId);
            if (task instanceof TimeTask) {
                String snoozeText = context.getString(R.string.TASKDETAIL_snooze);
                serviceIntent.putExtra(
                        "notification_button",
                        NotificationButton.SNOOZE.ordinal()
                );
                // Android matches PendingIntents by request code and intent, not by extras, so
                // each button gets its own code. For row id 5 the codes are 5 (snooze), 2147483642
                // (deactivate) and -5 (swipe). FLAG_UPDATE_CURRENT then refreshes the extras of a
                // matching earlier intent.
                PendingIntent snoozeIntent = PendingIntent.getService(
                        context,
                        rowId,
                        serviceIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
                notiBuilder.addAction(R.drawable.ic_snooze, snoozeText, snoozeIntent);
            } else {
                String deactivateText = context.getString(R.string.TASKDETAIL_turn_off);
                serviceIntent.putExtra(
                        "notification_button",
                        NotificationButton.DEACTIVATE.ordinal()
                );
                PendingIntent dismissIntent = PendingIntent.getService(
                        context,
                        Integer.MAX_VALUE - rowId,
                        serviceIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
                notiBuilder.addAction(R.drawable.ic_turn_off, deactivateText, dismissIntent);
            }
            // Swiping the notification away dismisses the task. Its own intent and request code
            // (-rowId) keep it apart from the action buttons' PendingIntents.
            Intent deleteIntent = new Intent(serviceIntent);
            // Copying keeps the task_row_id extra and overwrites only the button value, leaving
            // the action button's intent unchanged.
            deleteIntent.putExtra("notification_button", NotificationButton.DISMISS.ordinal());
            PendingIntent dismissIntent = PendingIntent.getService(
                    context,
                    -rowId,
                    deleteIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );

            notiBuilder.setDeleteIntent(dismissIntent);

            notification = notiBuilder.build();
        } else {
            notification = notiBuilder.getNotification();
        }

        // If notif sound setting toggled, play sound
        if (SharedPrefs.getBoolean(SharedPrefs.KEY_PREFERENCE_NOTIF_SOUND, true)) {
            // Check for user selected notification ringtone
            String userRingtone = SharedPrefs.getString(SharedPrefs.KEY_PREFERENCE_NOTIF_RINGTONE, null);
            // A stored ringtone string is parsed as a URI. If none is stored, the system default
            // notification sound is used. Sound is on unless the preference is explicitly off.
            if (userRingtone != null) {
                notification.sound = Uri.parse(userRingtone);
            } else {
                notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
        }

        // If LED setting toggled, blink LED
        if (SharedPrefs.getBoolean(SharedPrefs.KEY_PREFERENCE_SHOW_LEDS, true)) {
            // LED is on by default and blinks magenta, 300 ms on and 1000 ms off.
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            notification.ledARGB = Color.MAGENTA;
            notification.ledOffMS = 1000;
            notification.ledOnMS = 300;
        }

        // Vibrate
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Posting with the row id as the notification ID is what lets a repeated trigger replace
        // the old entry rather than stack.
        notificationManager.notify(rowId, notification);

        // The trigger is logged only after the notification has been handed to the manager.
        LoggingUtils.logReminderActivities(context, "Triggered", task);
    }

}
