/*
 * Gathers constants shared across the app: zoom levels, string keys and action names, request
 * codes, task and context type numbers, and the buttons a notification can report. As interface
 * fields they are all implicitly public, static and final. The String and primitive ones are
 * compile-time constants that get copied into the code using them, so changing a value means
 * recompiling those users.
 */
package se.evsavia.cs.memorit;

public interface ConstValues {
	/**
	 * Both final levels are 16 and both pre-animation levels are 15, which keeps the ordering
	 * required two lines below. Setting a final level below 15 would break it.
	 */
	public static final float DEFAULT_ZOOM_LEVEL_WITH_STARTPOINT = 16;
	public static final float DEFAULT_ZOOM_LEVEL_SELECTED_POINT = 16;
	public static final float DEFAULT_ZOOM_LEVEL_BEFORE_ANIMATION_SELECTED_POINT = 15; //must be: <= DEFAULT_ZOOM_LEVEL_SELECTED_POINT 
	public static final float DEFAULT_ZOOM_LEVEL_BEFORE_ANIMATION_STARTPOINT = 15; //must be: <= DEFAULT_ZOOM_LEVEL_WITH_STARTPOINT
	
	public static final String VERSION = "version";
	
	public static final String EMAIL_ADDRESS_TO_SUPPORT = "support@reminder-app.example";
	public static final String URL_T0_APK = "https://play.google.com/store/apps/details?id=se.evsavia.cs.memorit";
	public static final String ACCEPTED = "accepted";
	public static final String APP_PAGE_URL = "https://www.facebook.com/appcenter/YOUR_FACEBOOK_APP_ID";
	public static final String APP_PAGE_URL_INVITE = "https://fb.me/YOUR_APP_LINK_ID";
	public static final String NOTIFICATION_BUTTON = "notification_button";
	public static final String SENT = "sent";
	public static final String RECEIVED = "received";
	public static final String OPENED_APP = "opened_application";
	public static final String TASK_FROM_UPDATE = "task_from_update";
	
	public static final String APP_ID = "MEMORIT";
	/**
	 * Each LOG_ action string is followed by the key it is paired with. Matching compares the
	 * whole text, so renaming either side breaks the pairing.
	 */
	public static final String LOG_TERM_OF_SERVICE = "se.evsavia.cs.smarttodosextralogger.termservicelogger.LOG_TERMS_OF_SERVICE";	
	public static final String LOG_TERM_OF_SERVICE_EXTRA = "extra.TERMS_OF_SERVICE";
	public static final String LOG_REMINDER_ACT = "se.evsavia.cs.smarttodosextralogger.reminderactivitieslogger.LOG_REMINDER_ACTIVITIES";	
	public static final String LOG_REMINDER_ACT_EXTRA = "extra.REMINDER_ACTIVITIES";
	public static final String LOG_PHONEBOOK_CONTACTS = "se.evsavia.cs.smarttodosextralogger.phonebooklogger.LOG_PHONEBOOK_CONTACTS";	
	public static final String LOG_PHONEBOOK_CONTACTS_EXTRA = "extra.PHONEBOOK_CONTACTS";
	public static final String LOG_INVITATION = "se.evsavia.cs.smarttodosextralogger.invitationlogger.LOG_INVITATION";	
	public static final String LOG_INVITATION_EXTRA = "extra.INVITATION";
	public static final String LOG_FACEBOOK_CONTACTS = "se.evsavia.cs.smarttodosextralogger.facebooklogger.LOG_FACEBOOK_CONTACTS";	
	public static final String LOG_FACEBOOK_CONTACTS_EXTRA = "extra.FACEBOOK_CONTACTS";
	public static final String LOG_SMS = "se.evsavia.cs.smarttodosextralogger.smslogger.LOG_SMS";	
	public static final String LOG_SMS_EXTRA = "extra.SMS";
	public static final String LOG_CALL = "se.evsavia.cs.smarttodosextralogger.calllogger.LOG_CALL";
	public static final String LOG_CALL_EXTRA = "extra.CALL";
	/**
	 * This action pairs with the four keys after it rather than one, and only the last of those
	 * ends in _EXTRA.
	 */
	public static final String LOG_CONTEXT_CHANGE = "se.evsavia.cs.proximates.locationlogger.LOG_CONTEXT_CHANGE";
	public static final String LOG_LAST_KNOWN_LOCATION = "extra.LAST_KNOWN_LOCATION";
	public static final String LOG_CURRENT_CONTEXT = "extra.CURRENT_CONTEXT";
	public static final String LOG_CURRENT_WIFI_DATA = "extra.CURRENT_WIFI_DATA";
	public static final String LOG_CURRENT_SCAN_EXTRA = "extra.CURRENT_SCAN";
	
	/**
	 * This is a different string from LOG_CURRENT_CONTEXT, so the two keys cannot stand in for
	 * each other.
	 */
	public static final String CURRENT_CONTEXT = "current_context";
	
	
	public static final String EXCEPTION_REQUEST_MSG = "exception_msg";
	/**
	 * The int codes here (100, 101, 1001, 1003, 1004 and 1005) are all distinct, so a result can
	 * be told apart by its code alone. A new code should avoid these values.
	 */
	public static final int EXCEPTION_REQUEST_CODE = 1005;
	
	public static final int REQUEST_CODE_SEND = 100;
	public static final int REQUEST_CODE_EMPTY = 101;
	public static final int PICK_CONTACT_RESULT = 1001;
	public static final int PICK_COORDINATE_FROM_MAP_RESULT = 1003;
	public static final int PICK_POI_FROM_MAP_REQUEST_CODE = 1004;
	
	/**
	 * 600000 is ten minutes in milliseconds: 10 × 60 × 1000.
	 */
	public static final int SNOOZE_10_MINUTES = 600000;
	public static final byte NEW_TASK = 0;
	public static final byte EDIT_TASK = 1;
	public static final String TASK_TYPE = "task_type";
    public static final String TASK_MOVEMENT = "task_movement";
	public static final String TASK_EDITOR_TYPE = "task_editor_type";
	public static final String TASK_ROW_ID = "task_row_id";
	
	public static final String LOCATION_TASK_ALARM_TRIGGERED = "memorit.locationtask.ALARM_TRIGGERED";	
	public static final String TIME_TASK_ALARM_TRIGGERED = "memorit.timetask.ALARM_TRIGGERED";
	public static final String TIME_TASK_ALARM_SNOOZED = "memorit.timetask.ALARM_SNOOZED";
	
	public static final String PICK_COORDINATE_FROM_MAP_LAST_PLACE_EXTRA = "pick_coordinate_from_map_last_place_extra";
	
	/**
	 * DISABLE and ENABLE begin and end with a slash, while ACTION_ALARMS has only a leading one.
	 * Any text joined to them relies on that exact form.
	 */
	public static final String ACTION_ALARM_DISABLE = "/disable/";
	public static final String ACTION_ALARM_ENABLE = "/enable/";
	public static final String ACTION_ALARMS = "/alarms";
	
	/**
	 * Task types run from 1 to 5 while context codes reuse 1 to 4, so a bare int has meaning only
	 * when its group is known. The two location codes start at 100, clear of both ranges.
	 */
	public static final int CONTEXT_TASK = 1;
	public static final int TIME_TASK = 2;
	public static final int CONTACT_TASK = 3;
	public static final int LOCATION_TASK = 4;
	public static final int PLACE_TASK = 5;
	public static final int ARRIVE_HOME_CONTEXT = 1;
    public static final int LEAVE_HOME_CONTEXT = 2;
    public static final int ARRIVE_WORK_CONTEXT = 3;
    public static final int LEAVE_WORK_CONTEXT = 4;
    public static final int ARRIVE_LOCATION = 100;
    public static final int LEAVE_LOCATION = 101;
    
    public static final String UPDATE_CONTEXT_INTENT = "memorit.broadcastreceivers.poistatereceiver.UPDATE_CONTEXT_INTENT";
    public static final String UPDATE_TASK_INTENT = "memorit.broadcastreceivers.poistatereceiver.UPDATE_TASK_INTENT";
	
	/**
	 * Ordinals follow declaration order (DISMISS is 0, NONE is 4), so inserting a member in the
	 * middle renumbers any stored ordinals, while name() values stay the same.
	 */
	public static enum NotificationButton {
		DISMISS,
		DEACTIVATE,
		SNOOZE,
		TURNOFF,
		NONE
	}
	
}
