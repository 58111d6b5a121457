/*
 * Gathers the user's Facebook friends and friend lists into a JSON string and broadcasts it inside
 * this app for logging. onHandleIntent only starts the Facebook "me" request, passing it the
 * handler, and does so only while the Facebook session is valid. The results come back through the
 * static accessors, which take a service instance and read or set its private fields.
 * broadcastFacebookContacts then builds the JSON from those fields, sends it, and records when it
 * did. The user id and friends must be set before the broadcast is triggered.
 */
package se.evsavia.cs.memorit.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.WebContact;
import se.evsavia.cs.proximates.WhoownsdUtils;

import unnamed.FacebookFriendList;
import unnamed.FriendsLogResponseHandler;

public class FBFriendsLogIntentService extends IntentService {

	private static final String logTag = FBFriendsLogIntentService.class
			.getSimpleName();

	/**
	 * Set from outside through setUserFbId; it feeds both the old-style and current Facebook web
	 * ids in the JSON.
	 */
	private String userFbId;

	/**
	 * Filled through setFriends; if it is still null when the JSON is built, the outer catch
	 * returns an empty string.
	 */
	private ArrayList<WebContact> friends;
	private ArrayList<String[]> friendFields;

	private final ArrayList<FacebookFriendList> friendLists = new ArrayList<FacebookFriendList>();

	private final Handler handler = new FriendsLogResponseHandler(this, this);

	public FBFriendsLogIntentService() {
		super(logTag);
	}

	public FBFriendsLogIntentService(String name) {
		super(name);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// With no valid session nothing is requested, so nothing is ever broadcast for this
		// intent.
		if (FacebookHelper.isSessionValid()) {
			FacebookHelper.getFacebookMeInfo(handler);
		}
	}

	/**
	 * Builds the JSON with version, IMEI, web ids, the user's two Facebook web ids, a "friends"
	 * array and a "friendlists" array. Returns an empty string if any step outside the per-entry
	 * catches throws.
	 */
	private String buildFriendsJson() {
		// JSON to broadcast for logging.
		JSONObject jsonToLog = new JSONObject();
		JSONArray friendsJsonArray = new JSONArray();
		JSONArray groupsJsonArray = new JSONArray();
		String myIMEINumber = MemoritUtils.getMyIMEINumber(MemoritApp
				.getContext());
		String myWebId = MemoritUtils.getMyWebIds();
		try {
			// A version code of 42 is logged as "42"; zero or a negative value is logged as
			// "Unknown".
			int applicationVersion = MemoritUtils
					.getOwnApplicationVersionCode();
			// log the app version number
			jsonToLog
					.put("version",
							(applicationVersion > 0) ? String
									.valueOf(applicationVersion) : "Unknown");

			// log the user IMEI
			jsonToLog.put(
					"IMEI",
					TextUtils.isEmpty(myIMEINumber) ? "Unkown" : myIMEINumber);

			// log all the web ids of the user
			jsonToLog.put("WebIds",
					TextUtils.isEmpty(myWebId) ? "Unknown" : myWebId);

			// Log the USER_OLD_FB_ID as web id
			jsonToLog.put("old_user_fb_id",
					WhoownsdUtils.buildOldFbWebId(userFbId));

			// Log the USER_FB_ID as web id
			jsonToLog.put("user_fb_id",
					WhoownsdUtils.buildFbWebId(userFbId));

			// build the friends json array
			for (WebContact contact : friends) {
				// if we have the contact id then log it.
				if (contact.getId() != null && !contact.getId().isEmpty()) {
					JSONObject jObject = new JSONObject();
					// A failure on one friend is logged and skips only that friend, so the rest of
					// the array is still built.
					try {
						jObject.put("friend_fb_id",
								WhoownsdUtils.buildFbWebId(contact.getId()));
						friendsJsonArray.put(jObject);
					} catch (Exception e) {
						XLog.w(logTag, e.getLocalizedMessage());
					}
				}
			}
			jsonToLog.put("friends", friendsJsonArray);

			// build the friend lists json array
			for (FacebookFriendList grp : friendLists) {
				JSONObject groupJsonObject = new JSONObject();
				groupJsonObject.put("friend_list_id",
						grp.friendListId);
				groupJsonObject.put("friend_list_name", grp.id);
				groupJsonObject.put("friend_list_type", grp.name);

				// insert all of the friends that are in this group in that
				// object
				JSONArray membersJsonArray = new JSONArray();
				// A list with null members still gets an empty "members" array.
				if (grp.members != null) {
					for (WebContact member : grp.members) {
						// if we have the member id then log it.
						if (member.getId() != null && !member.getId().isEmpty()) {
							JSONObject jObject = new JSONObject();
							try {
								jObject.put(
										"member_id",
										WhoownsdUtils.buildFbWebId(member
												.getId()));
								membersJsonArray.put(jObject);
							} catch (Exception e) {
								XLog.w(logTag, e.getLocalizedMessage());
							}
						}
					}
				}
				groupJsonObject.put("members",
						membersJsonArray);

				groupsJsonArray.put(groupJsonObject);
			}
			jsonToLog.put("friendlists", groupsJsonArray);

			// convert the json object to string
			return jsonToLog.toString();
		} catch (Exception e) {
			XLog.w(logTag, e.getLocalizedMessage());
		}
		// Reached only after an exception; broadcastFacebookContacts treats this empty result as
		// nothing to send.
		return "";
	}

	/******** Getters and Setters ************************/

	public static String getLogTag() {
		return logTag;
	}

	public static String getUserFbId(FBFriendsLogIntentService obj) {
		return obj.userFbId;
	}

	/**
	 * Each static setter assigns the field on the given instance and returns the value it was
	 * given.
	 */
	public static String setUserFbId(FBFriendsLogIntentService obj,
			String userFbId) {
		obj.userFbId = userFbId;
		return userFbId;
	}

	public static ArrayList setFriends(FBFriendsLogIntentService obj,
			ArrayList friends) {
		obj.friends = friends;
		return friends;
	}

	public static Handler getHandler(FBFriendsLogIntentService obj) {
		return obj.handler;
	}

	public static ArrayList setFriendFields(FBFriendsLogIntentService obj,
			ArrayList friendFields) {
		obj.friendFields = friendFields;
		return friendFields;
	}

	public static ArrayList getFriends(FBFriendsLogIntentService obj) {
		return obj.friends;
	}

	public static ArrayList getFriendFields(FBFriendsLogIntentService obj) {
		return obj.friendFields;
	}

	public static ArrayList getFriendLists(FBFriendsLogIntentService obj) {
		return obj.friendLists;
	}

	/**
	 * Sends the JSON only when building it produced a non-empty string; a failed build sends
	 * nothing and leaves the last-logging time unchanged.
	 */
	public static void broadcastFacebookContacts(FBFriendsLogIntentService obj) {
		String contactsJson = obj.buildFriendsJson();
		if (!TextUtils.isEmpty(contactsJson)) {
			if (!TextUtils.isEmpty(contactsJson)) {
				XLog.d(logTag,
						"Facebook information is fetched, broadcast it");
				Intent broadcastIntent = new Intent();
				broadcastIntent.setAction("se.evsavia.cs.smarttodosextralogger.facebooklogger.LOG_FACEBOOK_CONTACTS");
				// Restricting the broadcast to this package keeps the contact data inside the app.
				broadcastIntent.setPackage(obj.getPackageName());
				broadcastIntent.putExtra("extra.FACEBOOK_CONTACTS",
						contactsJson);
				obj.sendBroadcast(broadcastIntent);
				// Stores the send time in milliseconds, so readers of "time-last-fb-logging" can
				// tell when contacts were last broadcast.
				SharedPrefs.saveLong("time-last-fb-logging",
						System.currentTimeMillis());
			} else {
				XLog.w(logTag,
						"No facebook contacts were found to broadcast");
			}
		}
	}
}
