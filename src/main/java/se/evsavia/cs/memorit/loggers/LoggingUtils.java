/*
 * Builds JSON log records for reminder activity, invitations, consent choices and calls, and sends
 * each one as a broadcast that only this app's own package can receive. Each kind of record has
 * its own action and extra name. Each public method gathers a timestamp, the IMEI and the web ids,
 * then hands them to a private builder. The builder writes "Unknown" in place of empty values and
 * returns an empty string if building fails. The reminder, consent and call loggers skip the
 * broadcast when that string is empty, but both invitation loggers send it anyway.
 */
package se.evsavia.cs.memorit.loggers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.ContextTask;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.PhoneNumber;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.proximates.WhoownsdUtils;

public abstract class LoggingUtils {

	/**
	 * Records one action on a task. The alarm type comes from the task's class. For contact tasks
	 * the trigger is replaced by the contacts' MAC ids, and location tasks get extra fields for
	 * the row id and the coordinates.
	 */
	public static void logReminderActivities(Context context, String action, Task task) {

		// Stays 0 when the task matches none of the four classes. The checks run in sequence, so
		// if a task is an instance of more than one class, the last match wins.
		int alarmTypeId = 0;

		if (task instanceof TimeTask)
			alarmTypeId = ConstValues.TIME_TASK;
		if (task instanceof ContextTask)
			alarmTypeId = ConstValues.CONTEXT_TASK;
		if (task instanceof ContactTask)
			alarmTypeId = ConstValues.CONTACT_TASK;
		if (task instanceof LocationTask)
			alarmTypeId = ConstValues.LOCATION_TASK;

		String trigger = task.getDisplayTriggerText();
		String alarmText = task.getDescription();

		//Log the contacts' MAC ids instead of the display text
		if (task instanceof ContactTask) {
			// Joins the ids with ", " and then trims the trailing separator, so ["a", "b"] becomes
			// "a, b, " and then "a, b".
			List<String> contacts = ((ContactTask) task).getContactForAlert().getMacIds();
			StringBuilder contactList = new StringBuilder();
			for (String contact : contacts)
				contactList.append(contact).append(", ");

			// An empty list leaves the builder empty, so the trigger becomes "" and the builder
			// later writes it as "Unknown".
			if (!contacts.isEmpty() && contactList.length() > 2)
				contactList.delete(contactList.length() - 2, contactList.length());

			trigger = contactList.toString();
		}

		// Uses local time in the default time zone, for example "2020-01-31 14:05:09". The same
		// pattern is repeated in every logger here.
		String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

		String reminderActivityJson;
		String imei = MemoritUtils.getMyIMEINumber(context);
		String webIds = MemoritUtils.getMyWebIds();

		if (task instanceof LocationTask) {
			//Add location data
			LatLng latLng = MemoritUtils.convertStringCoordinateToLatLng(((LocationTask) task).getLocationForAlert());
			// The row id is passed as text so it can go through the same empty check as the other
			// fields.
			String rowId = String.valueOf(task.getRowId());
			reminderActivityJson = createReminderActivityJsonWithLocation(timestamp, imei, webIds, MemoritUtils.getAlarmTypeAsString(alarmTypeId), trigger, action, alarmText, rowId, latLng);

		} else {
			reminderActivityJson = createReminderActivityJson(timestamp, imei, webIds, MemoritUtils.getAlarmTypeAsString(alarmTypeId), trigger, action, alarmText);
		}

		XLog.d("LoggingUtils", "JSON to log: " + reminderActivityJson);

		// An empty string here means the builder caught a JSONException.
		if (TextUtils.isEmpty(reminderActivityJson)) {
			XLog.w("LoggingUtils", "Reminder activities logger failed to create a json string of the log info, terminating");

		} else {
			Intent intent = new Intent();
			intent.setAction("se.evsavia.cs.smarttodosextralogger.reminderactivitieslogger.LOG_REMINDER_ACTIVITIES");
			// Restricting the intent to this app's own package keeps receivers in other apps from
			// getting the log data.
			intent.setPackage(context.getPackageName());
			intent.putExtra("extra.REMINDER_ACTIVITIES", reminderActivityJson);
			context.sendBroadcast(intent);
		}
	}

	/**
	 * The coordinates go in as decimal strings built from the doubles. latLng must not be null,
	 * because the catch below handles only JSONException and would not stop a
	 * NullPointerException.
	 */
	private static String createReminderActivityJsonWithLocation(String timestamp, String imei, String webIds, String alarmType, String trigger, String action, String alarmText, String rowId, LatLng latLng) {

		String reminderActivityJson = "";
		JSONObject callJson = new JSONObject();

		try {
			// A positive version is stored as a JSON number here and in the other reminder and
			// consent builders, while the invitation and call builders store it as a string.
			int version = MemoritUtils.getOwnApplicationVersionCode();
			//Put version code in log if version > 0, else put "Unknown"
			callJson.put("version", version <= 0 ? "Unknown" : version);
			callJson.put("IMEI", TextUtils.isEmpty(imei) ? "Unknown" : imei);
			callJson.put("WebIds", TextUtils.isEmpty(webIds) ? "Unknown" : webIds);
			callJson.put("Timestamp", TextUtils.isEmpty(timestamp) ? "Unknown" : timestamp);
			callJson.put("AlarmType", TextUtils.isEmpty(alarmType) ? "Unknown" : alarmType);
			callJson.put("Trigger", TextUtils.isEmpty(trigger) ? "Unknown" : trigger);
			callJson.put("Action", TextUtils.isEmpty(action) ? "Unknown" : action);
			callJson.put("AlarmText", TextUtils.isEmpty(alarmText) ? "Unknown" : alarmText);
			callJson.put("RowID", TextUtils.isEmpty(rowId) ? "Unknown" : rowId);
			//Add location
			callJson.put("Latitude", TextUtils.isEmpty(String.valueOf(latLng.latitude)) ? "Unknown" : String.valueOf(latLng.latitude));
			callJson.put("Longitude", TextUtils.isEmpty(String.valueOf(latLng.longitude)) ? "Unknown" : String.valueOf(latLng.longitude));

			reminderActivityJson = callJson.toString();
		} catch (JSONException e) {
			XLog.e("LoggingUtils", "Failed to create JSON string of Phonebook data");
			e.printStackTrace();
		}
		// Returns "" if any put failed, and the caller treats that as "do not broadcast".
		return reminderActivityJson;
	}

	/**
	 * Same fields as the location variant, without RowID, Latitude and Longitude.
	 */
	private static String createReminderActivityJson(String timestamp, String imei, String webIds, String alarmType, String trigger, String action, String alarmText) {

		String reminderActivityJson = "";
		JSONObject callJson = new JSONObject();

		try {
			int version = MemoritUtils.getOwnApplicationVersionCode();
			//Put version code in log if version > 0, else put "Unknown"
			callJson.put("version", version <= 0 ? "Unknown" : version);
			callJson.put("IMEI", TextUtils.isEmpty(imei) ? "Unknown" : imei);
			callJson.put("WebIds", TextUtils.isEmpty(webIds) ? "Unknown" : webIds);
			callJson.put("Timestamp", TextUtils.isEmpty(timestamp) ? "Unknown" : timestamp);
			callJson.put("AlarmType", TextUtils.isEmpty(alarmType) ? "Unknown" : alarmType);
			callJson.put("Trigger", TextUtils.isEmpty(trigger) ? "Unknown" : trigger);
			callJson.put("Action", TextUtils.isEmpty(action) ? "Unknown" : action);
			callJson.put("AlarmText", TextUtils.isEmpty(alarmText) ? "Unknown" : alarmText);

			reminderActivityJson = callJson.toString();
		} catch (JSONException e) {
			XLog.e("LoggingUtils", "Failed to create JSON string of Phonebook data");
			e.printStackTrace();
		}
		return reminderActivityJson;
	}

	/* *************************************
	 * 				Contacts
	 */

	public static void logInvitation(Context context, PhoneNumber invitee) {

		// No empty check here: if building fails, the broadcast still goes out with an empty
		// extra.
		String invitationJson = createPhoneInvitationJson(context, invitee);

		Intent intent = new Intent();
		intent.setAction("se.evsavia.cs.smarttodosextralogger.invitationlogger.LOG_INVITATION");
		intent.setPackage(context.getPackageName());
		intent.putExtra("extra.INVITATION", invitationJson);
		context.sendBroadcast(intent);

	}

	/**
	 * Identifies both sides by a phone web id. If building either id throws, that side falls back
	 * to "tel:Unknown", so one bad number does not lose the whole record. The outer catch takes
	 * any other exception and leaves the result empty.
	 */
	private static String createPhoneInvitationJson(Context context, PhoneNumber invitee) {
		String json = "";
		JSONObject callJson = new JSONObject();

		String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
		String imei = MemoritUtils.getMyIMEINumber(context);
		String webIds = MemoritUtils.getMyWebIds();
		// The empty-string argument is passed through unchanged to the lookup of the user's own
		// number.
		String ownPhoneNo = MemoritUtils.getPhoneNoOfUser("");
		String sender, recipient;

		try {
			try {
				sender = WhoownsdUtils.buildPhoneWebId(ownPhoneNo);
			} catch (Exception e) {
				XLog.w("LoggingUtils", e.getLocalizedMessage());
				sender = "tel:Unknown";
			}
			try {
				recipient = WhoownsdUtils.buildPhoneWebId(invitee.getNumber());
			} catch (Exception e) {
				XLog.w("LoggingUtils", e.getLocalizedMessage());
				recipient = "tel:Unknown";
			}

			// Here the version is stored as a string, unlike in the reminder and consent builders.
			int version = MemoritUtils.getOwnApplicationVersionCode();
			//Put version code in log if version > 0, else put "Unknown"
			callJson.put("version", version <= 0 ? "Unknown" : String.valueOf(version));
			callJson.put("Timestamp", TextUtils.isEmpty(timestamp) ? "Unknown" : timestamp);
			callJson.put("IMEI", TextUtils.isEmpty(imei) ? "Unknown" : imei);
			callJson.put("WebIds", TextUtils.isEmpty(webIds) ? "Unknown" : webIds);
			callJson.put("sender", sender);
			callJson.put("recipient", recipient);

			json = callJson.toString();
		} catch (Exception e) {
			XLog.w("LoggingUtils", e.getLocalizedMessage());
		}
		return json;
	}

	/**
	 * Overload for a Facebook invitee id. It is sent with the same action and extra as the phone
	 * invitation, so receivers tell the two apart by the "fb:" or "tel:" prefix of sender and
	 * recipient.
	 */
	public static void logInvitation(Context context, String invitee) {

		String invitationJson = createFacebookInvitationJson(context, invitee);

		Intent intent = new Intent();
		intent.setAction("se.evsavia.cs.smarttodosextralogger.invitationlogger.LOG_INVITATION");
		intent.setPackage(context.getPackageName());
		intent.putExtra("extra.INVITATION", invitationJson);
		context.sendBroadcast(intent);

	}

	/**
	 * Works like the phone variant, but it builds Facebook web ids and uses "fb:Unknown" as the
	 * fallback for either side.
	 */
	private static String createFacebookInvitationJson(Context context, String invitee) {

		String json = "";
		JSONObject callJson = new JSONObject();

		String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
		String imei = MemoritUtils.getMyIMEINumber(context);
		String webIds = MemoritUtils.getMyWebIds();
		String ownFacebookId = MemoritUtils.getFacebookId("");
		String sender, recipient;

		try {
			try {
				sender = WhoownsdUtils.buildFbWebId(ownFacebookId);
			} catch (Exception e) {
				XLog.w("LoggingUtils", e.getLocalizedMessage());
				sender = "fb:Unknown";
			}
			try {
				recipient = WhoownsdUtils.buildFbWebId(invitee);
			} catch (Exception e) {
				XLog.w("LoggingUtils", e.getLocalizedMessage());
				recipient = "fb:Unknown";
			}

			int version = MemoritUtils.getOwnApplicationVersionCode();
			//Put version code in log if version > 0, else put "Unknown"
			callJson.put("version", version <= 0 ? "Unknown" : String.valueOf(version));
			callJson.put("Timestamp", TextUtils.isEmpty(timestamp) ? "Unknown" : timestamp);
			callJson.put("IMEI", TextUtils.isEmpty(imei) ? "Unknown" : imei);
			callJson.put("WebIds", TextUtils.isEmpty(webIds) ? "Unknown" : webIds);
			callJson.put("sender", sender);
			callJson.put("recipient", recipient);

			json = callJson.toString();
		} catch (Exception e) {
			XLog.w("LoggingUtils", e.getLocalizedMessage());
		}
		return json;
	}

	/*****************************************
	 * 				Consent form
	 */

	public static void logAcceptance(String selection) {

		String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
		// Takes the context from MemoritApp instead of a parameter, and always passes "Unknown" as
		// the web ids. The selection string becomes the Status field.
		String acceptanceJson = createAcceptanceJson(MemoritUtils.getMyIMEINumber(MemoritApp.getContext()), "Unknown", timestamp, selection);
		XLog.d("LoggingUtils", "JSON to log: " + acceptanceJson);

		if (TextUtils.isEmpty(acceptanceJson))
			XLog.w("LoggingUtils", "Reminder activities logger failed to create a json string of the log info, terminating");
		else {
			// Looked up again here because the method has no context parameter.
			Context context = MemoritApp.getContext();
			Intent intent = new Intent();
			intent.setAction("se.evsavia.cs.smarttodosextralogger.termservicelogger.LOG_TERMS_OF_SERVICE");
			intent.setPackage(context.getPackageName());
			intent.putExtra("extra.TERMS_OF_SERVICE", acceptanceJson);
			context.sendBroadcast(intent);
		}

	}

	/**
	 * The status string is the selection passed to logAcceptance.
	 */
	private static String createAcceptanceJson(String imei, String webIds, String timestamp, String status) {

		String acceptanceJson = "";
		JSONObject callJson = new JSONObject();

		try {
			int version = MemoritUtils.getOwnApplicationVersionCode();
			//Put version code in log if version > 0, else put "Unknown"
			callJson.put("version", version <= 0 ? "Unknown" : version);
			callJson.put("IMEI", TextUtils.isEmpty(imei) ? "Unknown" : imei);
			callJson.put("WebIds", TextUtils.isEmpty(webIds) ? "Unknown" : webIds);
			callJson.put("Timestamp", TextUtils.isEmpty(timestamp) ? "Unknown" : timestamp);
			callJson.put("Status", TextUtils.isEmpty(status) ? "Unknown" : status);

			acceptanceJson = callJson.toString();
		} catch (JSONException e) {
			XLog.e("LoggingUtils", "Failed to create JSON string of Phonebook data");
			e.printStackTrace();
		}

		return acceptanceJson;
	}

	/*****************************************
	 * 				Call Log
	 */

	public static void logCall(Context context, String number, String way, int duration, String callType) {

		// createCallJson turns the number into its web id.
		String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
		// The web id conversion of the number happens inside createCallJson, not here.
		String callJson = createCallJson(MemoritUtils.getMyIMEINumber(context), MemoritUtils.getMyWebIds(), timestamp, number, way, duration, callType);
		XLog.d("LoggingUtils", "JSON to log: " + callJson);

		if (TextUtils.isEmpty(callJson))
			XLog.w("LoggingUtils", "Logger failed to create a json string of the call log info, terminating");
		else {
			Intent intent = new Intent();
			intent.setAction("se.evsavia.cs.smarttodosextralogger.calllogger.LOG_CALL");
			intent.setPackage(context.getPackageName());
			intent.putExtra("extra.CALL", callJson);
			context.sendBroadcast(intent);
		}
	}

	/**
	 * Builds the call record. The address is the number's phone web id, falling back to the raw
	 * number if the conversion throws, and to "Unknown" if the result is empty.
	 */
	private static String createCallJson(String imei, String webIds, String timestamp, String number, String way, int duration, String callType) {
		String callJson = "";
		JSONObject json = new JSONObject();

		try {
			String address;
			try {
				address = WhoownsdUtils.buildPhoneWebId(number);
			} catch (Exception e) {
				XLog.w("LoggingUtils", e.getMessage());
				// Keeping the raw number still records the other party when the web id cannot be
				// built.
				address = number;
			}

			int version = MemoritUtils.getOwnApplicationVersionCode();
			//Put version code in log if version > 0, else put "Unknown"
			json.put("version", version <= 0 ? "Unknown" : String.valueOf(version));
			json.put("IMEI", TextUtils.isEmpty(imei) ? "Unknown" : imei);
			json.put("WebIds", TextUtils.isEmpty(webIds) ? "Unknown" : webIds);
			json.put("Timestamp", TextUtils.isEmpty(timestamp) ? "Unknown" : timestamp);
			json.put("Address", TextUtils.isEmpty(address) ? "Unknown" : address);

			json.put("Way", TextUtils.isEmpty(way) ? "Unknown" : way);
			// Duration is written as a number with no empty check, so a zero duration is kept as
			// 0, not "Unknown".
			json.put("Call duration", duration);
			json.put("Call type", TextUtils.isEmpty(callType) ? "Unknown" : callType);

			// Returns "" if any put failed, and logCall then skips the broadcast.
			callJson = json.toString();
		} catch (JSONException e) {
			XLog.e("LoggingUtils", "Failed to create JSON string of Call data");
			e.printStackTrace();
		}
		return callJson;
	}
}
