/*
 * Holds build-time switches and timing values. Every duration here is in milliseconds: for
 * example, 15*60*1000 = 900000 gives a fifteen-minute scan period.
 */
package se.evsavia.cs.memorit;

public interface Settings {

	public static final boolean 
							IS_DEBUG_VERSION = true, 
							IS_LOCATION_LOG_ACTIVATED = true,
							IS_WIFI_PEERS_LOGGING_ACTIVATED = true,
							IS_PHONEBOOK_CONTACTS_LOGGING_ACTIVATED = true,
						 	IS_FACEBOOK_CONTACTS_LOGGING_ACTIVATED = true,
						 	IS_INVITATION_LOGGING_ACTIVATED = true,
						 	IS_CALL_LOGGING_ACTIVATED = true,
						 	IS_ACCEPTANCE_LOGGING_ACTIVATED = true,
							IS_REMINDER_ACTIVITIES_LOGGING_ACTIVATED = true; 
										
	public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";						

	public static final long LOCATION_SCAN_FREQUENCY = 15*60*1000;
	public static final long WIFI_PEERS_SCAN_FREQUENCY = 15 * 60 * 1000;
	/**
	 * The qualified name Settings.TIME_5_MINUTES lets this line use a constant declared further
	 * down. Both are constant expressions, so the value is 300000.
	 */
	public static final long CACHE_IMAGE_TIME = Settings.TIME_5_MINUTES; //5 minutes
	public static final long GEOFENCE_HALT_TIME = 60000; // used to halt geofence events
	/**
	 * The L suffix makes the product long. In int arithmetic, 86400000 × 30 = 2592000000 would
	 * overflow past 2147483647.
	 */
	public static final long TIME_30_DAYS = 86400000L * 30; // 1 day = 86400000
	public static final long TIME_5_MINUTES = 1000 * 60 * 5;
	public static final long BT_SCAN_INTERVAL_FAST = 1000 * 60 * 2; 
	public static final long BT_SCAN_INTERVAL_SLOW = 1000 * 60 * 5;
	
	public static final long TIME_TO_REFRESH_GEOFENCES = TIME_30_DAYS;
	public static final long TIME_TO_WAIT_REFRESH_GEO_FENCES = 5000; //delay before refreshing the geofences
	
	//location
	public static final float MIN_ACCURACY_TO_INITIAL_PLACE = 100f;

}
