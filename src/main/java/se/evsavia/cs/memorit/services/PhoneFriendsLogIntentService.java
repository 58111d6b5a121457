package se.evsavia.cs.memorit.services;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.proximates.WhoownsdUtils;

/**
 * Turns the phonebook's numbers into web ids and broadcasts them as one JSON string for logging,
 * like FBFriendsLogIntentService does for the Facebook friends.
 */
public class PhoneFriendsLogIntentService extends IntentService {

	private static final String logTag = PhoneFriendsLogIntentService.class
			.getSimpleName();

	public PhoneFriendsLogIntentService() {
		super(logTag);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String contactsJson = buildContactsJson();
		if (!TextUtils.isEmpty(contactsJson)) {
			XLog.d(logTag, "Phonebook contacts are read, broadcast them");
			Intent broadcastIntent = new Intent(ConstValues.LOG_PHONEBOOK_CONTACTS);
			broadcastIntent.setPackage(getPackageName());
			broadcastIntent.putExtra(ConstValues.LOG_PHONEBOOK_CONTACTS_EXTRA, contactsJson);
			sendBroadcast(broadcastIntent);
			SharedPrefs.saveLong(SharedPrefs.KEY_TIME_LAST_PB_LOGGING,
					System.currentTimeMillis());
		}
	}

	/**
	 * Builds the logging JSON: version, IMEI, own web ids and the web id of each phonebook number.
	 * Numbers with fewer than eight digits are left out. Any other failure returns "".
	 */
	private String buildContactsJson() {
		JSONObject jsonToLog = new JSONObject();
		JSONArray contactsJsonArray = new JSONArray();
		String myIMEINumber = MemoritUtils.getMyIMEINumber(MemoritApp.getContext());
		String myWebId = MemoritUtils.getMyWebIds();
		Cursor cursor = null;
		try {
			int applicationVersion = MemoritUtils.getOwnApplicationVersionCode();
			jsonToLog.put("version", (applicationVersion > 0) ? String.valueOf(applicationVersion) : "Unknown");
			jsonToLog.put("IMEI", TextUtils.isEmpty(myIMEINumber) ? "Unkown" : myIMEINumber);
			jsonToLog.put("WebIds", TextUtils.isEmpty(myWebId) ? "Unknown" : myWebId);

			cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER }, null, null, null);
			while (cursor != null && cursor.moveToNext()) {
				try {
					JSONObject jObject = new JSONObject();
					jObject.put("contact_id", WhoownsdUtils.buildPhoneWebId(cursor.getString(0)));
					contactsJsonArray.put(jObject);
				} catch (Exception e) {
					XLog.w(logTag, e.getLocalizedMessage());
				}
			}
			jsonToLog.put("contacts", contactsJsonArray);
			return jsonToLog.toString();
		} catch (Exception e) {
			XLog.w(logTag, e.getLocalizedMessage());
		} finally {
			AppUtil.close(cursor);
		}
		return "";
	}
}
