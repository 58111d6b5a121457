/*
 * Static helpers used across the app: opening an email chooser, reading the device's phone number,
 * IMEI and Bluetooth identity, formatting and parsing calendar and coordinate strings, saving
 * profile fields through SharedPrefs, reading installed package versions, checking network,
 * location and Bluetooth state, and showing or hiding the soft keyboard. The class keeps no state
 * of its own; stored values live in SharedPrefs under fixed keys, and several checks take the
 * application context from MemoritApp.getContext(). getMyWebIds reads what storeFacebookId and
 * savePhoneNoOfUser saved, so it yields real identifiers only after those were called. The date
 * and coordinate converters share one text format each, so each parse method accepts what its
 * matching format method writes.
 */
package se.evsavia.cs.memorit.baselayer;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.RawContacts;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.maps.model.LatLng;

import java.net.URLEncoder;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.data.Email;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.WhoownsdUtils;

import unnamed.ExpandTouchAreaRunnable;

public class MemoritUtils {
	/**
	 * Tag passed to every XLog call in this class.
	 */
	private final static String LOGTAG = "MemoritUtils";

	public static void sendMail(Context mContext, Email email) {
		// A null email is ignored silently, so no chooser is shown and nothing is thrown.
		if (email != null) {
			XLog.d(LOGTAG, "Sending email to: " + email.getRecipient()
					+ " with message: " + email.getBody());
			Intent intent = new
			Intent(android.content.Intent.ACTION_SENDTO,
			Uri.fromParts("mailto", email.getRecipient(), null));
			// NEW_TASK lets callers pass a non-activity context, such as the application context,
			// when starting the chooser.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(Intent.EXTRA_SUBJECT, email.getSubject());
			intent.putExtra(Intent.EXTRA_TEXT, email.getBody());
			try {
				mContext.startActivity(Intent.createChooser(intent,
						"Send mail..."));
			} catch (ActivityNotFoundException ex) {
				// The platform exception is replaced with one carrying a readable message, so
				// callers still have to catch ActivityNotFoundException.
				throw new ActivityNotFoundException(
						"There are no email clients installed, email cancelled!.");
			}
		}
	}
	
	public static String getAlarmTypeAsString(int alarmType)
	{
		// Stays empty for any code not matched below, so an unknown type yields "" after a debug
		// log rather than null or an exception.
		String alarmTypeString = "";
		switch(alarmType){
			case ConstValues.TIME_TASK :
				alarmTypeString = "Time";
				break;
			case ConstValues.CONTACT_TASK :
				alarmTypeString = "Contact";
				break;
			case ConstValues.LOCATION_TASK:
				alarmTypeString = "Location";
				break;
			case ConstValues.CONTEXT_TASK:
				alarmTypeString = "BroadContextPlace";
				break;
			case ConstValues.PLACE_TASK:
				alarmTypeString = "Place";
				break;
			default :
				XLog.d(LOGTAG, "invalid!");
				break;
		}
		return alarmTypeString;
	}


	/**
	 * The logic is first to get the mobile number from the subscriber or from
	 * the contact if the first is not available.
	 * @param context
	 * @return phoneNumber 
	 **/
	public static String getMyPhoneNumber(Context context) {
		// Returns "" for a null context; otherwise the SIM line number wins, and the profile
		// lookup runs only when that number is null or empty.
		String phoneNumber = "";
		if (context != null) {
			phoneNumber = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE))
					.getLine1Number();
			if (TextUtils.isEmpty(phoneNumber)) {
				phoneNumber = getPhoneNumberFromContacts(context);
			}
		}
		return phoneNumber;
	}

	// Reads the mobile number of the device owner's profile contact
	private static String getPhoneNumberFromContacts(Context context) {
		// Stays "" unless a profile row and a qualifying number row are both found; every failure
		// is logged and swallowed.
		String phoneNumber = "";
		if (context != null) {

			Cursor cursor = context.getContentResolver().query(
					ContactsContract.Profile.CONTENT_URI,
					new String[] { Phone._ID }, null, null, null);
			try {
				// Only the first profile row is used; its id is the key for the raw-contact lookup
				// below.
				if (cursor != null && cursor.moveToNext()) {
					String contactId = cursor.getString(cursor
							.getColumnIndex(Phone._ID));
					Uri uri;

					Uri rawContactUri = ContentUris.withAppendedId(
							RawContacts.CONTENT_URI, Long.valueOf(contactId));
					// Builds the entity sub-directory under the raw contact, so one query returns
					// that contact's data rows with their number and type columns.
					uri = Uri
							.withAppendedPath(rawContactUri,
									RawContacts.Entity.CONTENT_DIRECTORY);

					// Keeps only rows whose type column equals 2, bound as a selection argument;
					// only the first matching row is read.
					Cursor phonesCursor = context.getContentResolver().query(
							uri,
							new String[] { Phone.NUMBER, Phone.TYPE },
							Phone.TYPE
									+ " ==? ",
							new String[] { "2" }, null);
					try {
						if (phonesCursor != null && phonesCursor.moveToNext()) {
							String mPhone = phonesCursor.getString(phonesCursor
									.getColumnIndex(Phone.NUMBER));
							// A number is accepted only when the eight-digit tail helper returns
							// at least eight characters; shorter numbers leave the result as "".
							if (WhoownsdUtils.getLastEightDigits(mPhone)
									.length() >= 8) {
								phoneNumber = mPhone;
							}
						}
					} catch (Exception e) {
						XLog.d(LOGTAG, e.toString());
						// Closing here and again in finally is harmless because finally checks
						// isClosed first; the result is reset to "" so a partly read value is not
						// returned.
						if (phonesCursor != null && !phonesCursor.isClosed()) {
							phonesCursor.close();
							phoneNumber = "";
						}
					} finally {
						if (phonesCursor != null && !phonesCursor.isClosed()) {
							phonesCursor.close();
						}
					}
				}
			} catch (Exception e) {
				XLog.d(LOGTAG, e.toString());
			} finally {
				// Closes the outer profile cursor on every path, including when the inner lookup
				// threw.
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		return phoneNumber;
	}

	public static String getMyIMEINumber(Context context) {
		// A null device id from TelephonyManager is turned into "", so callers never get null; a
		// null context is not handled and throws.
		String imeiNumber = "";
		imeiNumber = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		if (TextUtils.isEmpty(imeiNumber)) {
			imeiNumber = "";
		}
		return imeiNumber;
	}

	public static String getMyWebIds() {
		// Builds text of the form "{" + Facebook web id + ", " + phone web id + "}" from the
		// values stored in SharedPrefs, with "" as the default for each.
		StringBuilder sb = new StringBuilder();
		String phoneNumber = "";

		try {
			sb.append("{");
			final String FBUSER = getFacebookId("");
			sb.append(WhoownsdUtils.buildFbWebId(FBUSER));
			sb.append(", ");
			phoneNumber = getPhoneNoOfUser("");
			sb.append(WhoownsdUtils.buildPhoneWebId(phoneNumber));
			sb.append("}");
		} catch (Exception ex) {
			// On failure the text built so far is returned, which may lack the closing brace.
			XLog.w(LOGTAG, ex.getMessage());
		}
		return sb.toString();
	}

	public static void printAvailableAccounts(Context context) {
		// Logs each authenticator registered with the AccountManager; it reports only and changes
		// nothing.
		AccountManager am = AccountManager.get(context);
		AuthenticatorDescription[] descriptions = am.getAuthenticatorTypes();
		for (AuthenticatorDescription description : descriptions) {
			XLog.d(LOGTAG, "AuthenticatorType packagename - " + description.packageName);
			XLog.d(LOGTAG, "AuthenticatorType label - " + description.labelId);
			XLog.d(LOGTAG, "AuthenticatorType type - " + description.type);
			XLog.d(LOGTAG,
					"AuthenticatorType accountPreferencesId - "
							+ description.accountPreferencesId);
		}
	}

	public static String getPhoneBTMacAddress() {
		// Three-way result: null when the device has no Bluetooth adapter, "" when the adapter is
		// off, else the adapter's address.
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		String btmacaddress = "";
		if (adapter == null) {
			btmacaddress = null;
		} else if (!adapter.isEnabled()) {
			btmacaddress = "";
		} else {
			btmacaddress = adapter.getAddress();
		}
		return btmacaddress;
	}

	public static String getPhoneBTName() {
		// Same three-way contract as getPhoneBTMacAddress, but returns the adapter's name.
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		String btname = "";
		if (adapter == null) {
			btname = null;
		} else if (!adapter.isEnabled()) {
			btname = "";
		} else {
			btname = adapter.getName();
		}
		return btname;
	}

	public static boolean isBluetoothEnabled() {
		boolean result = false;
		String phoneBTName, phoneBTMacAddress;
		phoneBTName = getPhoneBTName();
		phoneBTMacAddress = getPhoneBTMacAddress();
		// True only when both the name and the address are non-null and non-empty, which requires
		// an adapter that is present and switched on.
		result = phoneBTName != null && !phoneBTName.isEmpty()
				&& phoneBTMacAddress != null && !phoneBTMacAddress.isEmpty();
		return result;
	}

	/*
	 * Join methods
	 */
	/**
	 * The time shown in this format is local time without any time zone/GMT.
	 * 
	 * @param calendar
	 * @return String
	 */
	public static String convertCalendarToString(Calendar calendar) {
		// The formatter keeps its default time zone rather than the calendar's, so a calendar set
		// to another zone is printed in device-local wall time; the pattern's kk gives hours 1-24,
		// so midnight prints as 24.
		String s = null;
		if (calendar != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd kk:mm", Locale.getDefault());
			s = dateFormat.format(calendar.getTime());
		}
		return s;
	}

	public static String convertCalendarToStringWithTimezone(Calendar calendar) {
		String s = null;
		if (calendar != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd kk:mm", Locale.getDefault());
			// Unlike convertCalendarToString, the calendar's own zone is applied, so the printed
			// wall time matches the zone the calendar was set to.
			dateFormat.setTimeZone(calendar.getTimeZone());
			s = dateFormat.format(calendar.getTime());
		}
		return s;
	}

	public static String convertDateCalendarToString(Context context,
			Calendar calendar) {
		String s = null;
		// Returns null when either argument is null; otherwise the date uses the user's system
		// date format, which differs between devices.
		if (calendar != null && context != null) {
			java.text.DateFormat dateFormat = DateFormat
					.getDateFormat(context);
			s = dateFormat.format(calendar.getTime());
		}
		return s;
	}

	public static String convertTimeCalendarToString(Context context,
			Calendar calendar) {
		String s = null;
		// Same as the date variant, but uses the system time format, which follows the user's
		// 12/24-hour setting.
		if (calendar != null && context != null) {
			java.text.DateFormat dateFormat = DateFormat
					.getTimeFormat(context);
			s = dateFormat.format(calendar.getTime());
		}
		return s;
	}

	public static Calendar convertStringToCalendar(String s) {
		Calendar c = null;
		// Parses the pattern written by convertCalendarToString in the default zone; a null input
		// or a ParseException yields null rather than a calendar.
		if (s != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd kk:mm", Locale.getDefault());
			Date date_;
			try {
				date_ = dateFormat.parse(s);
				c = Calendar.getInstance();
				c.setTime(date_);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return c;
	}

	public static boolean isStringPhoneNo(String searchInput) {
		boolean isPhone = false;
		// Only length is tested, so any string of eight or more characters counts, letters
		// included; a null argument throws NullPointerException.
		isPhone = searchInput.length() >= 8;
		return isPhone;
	}

	public static String stripLiteralsFromString(String usernameId) {
		String MatchString = "";
		if (usernameId != null && usernameId.length() != 0) {
			// Removes every run of non-digits; for example "a1-b2 3" becomes "123", and a string
			// with no digits becomes "".
			usernameId = usernameId.replaceAll("[^0-9]+", MatchString);
		} else {
			usernameId = "";
		}
		return usernameId;
	}

	/*
	 * Facebook methods
	 */
	public static void storeFacebookId(String usernameId) {
		// Null or empty values are skipped, so the previously stored id stays in place; the same
		// rule holds for every store and save method below.
		if (!TextUtils.isEmpty(usernameId)) {
			SharedPrefs.saveString("username_id", usernameId);
		}
	}

	public static String getFacebookId(String defaultUsernameId) {
		// Returns the caller's default when nothing was stored under "username_id"; getMyWebIds
		// passes "".
		return SharedPrefs.getString("username_id", defaultUsernameId);
	}

	public static void storeFBName(String username) {
		if (!TextUtils.isEmpty(username)) {
			SharedPrefs.saveString("name", username);
		}
	}

	public static String getFBName(String defaultUserName) {
		return SharedPrefs.getString("name", defaultUserName);
	}

	public static void storeFBEmail(String email) {
		if (!TextUtils.isEmpty(email)) {
			SharedPrefs.saveString("email", email);
		}
	}

	public static String getFBEmail(String defaulEmail) {
		return SharedPrefs.getString("email", defaulEmail);
	}

	public static void storeFBPicture(String fbPicture) {
		if (!TextUtils.isEmpty(fbPicture)) {
			SharedPrefs.saveString("picture", fbPicture);
		}
	}

	public static String getFBPicture(String defaultPicture) {
		return SharedPrefs.getString("picture", defaultPicture);
	}

	/*
	 * Phone methods
	 */
	public static void savePhoneNoOfUser(String phonenumber) {
		if (!TextUtils.isEmpty(phonenumber)) {
			SharedPrefs.saveString("phonenumber", phonenumber);
		}
	}

	public static String getPhoneNoOfUser(String defaultPhonenumber) {
		// Read by getMyWebIds with "" as default, so a phone web id is built even before a number
		// was saved.
		return SharedPrefs.getString("phonenumber",
				defaultPhonenumber);
	}

	/*
	 * Application installed
	 */
	public static String getOwnApplicationVersionName(Context context) {
		PackageManager manager = context.getPackageManager();
		// Returns "" when the package lookup fails.
		String version = "";
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					0);
			version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			XLog.e(LOGTAG, "Package version name not found");
		}
		return version;
	}

	public static int getOwnApplicationVersionCode(Context context) {
		PackageManager manager = context.getPackageManager();
		// Returns 0 when the package lookup fails, while the external variant returns -1.
		int versionCode = 0;
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
						0);
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			XLog.e(LOGTAG, "Package version name not found");
		}
	
		return versionCode;
	}
	
	public static int getOwnApplicationVersionCode() {
		// Same lookup, using the application context from MemoritApp.
		return MemoritUtils.getOwnApplicationVersionCode(MemoritApp.getContext());
	}

	public static String getOwnApplicationName(Context context) {
		PackageManager packetManager = context.getPackageManager();
		String appName = null;
		try {
			PackageInfo info = packetManager.getPackageInfo(
					context.getPackageName(), 0);
			// The label is URL-encoded as UTF-8; URLEncoder turns spaces into "+", which are then
			// replaced with "%20", while a literal "+" was already encoded as "%2B" and is not
			// affected; any failure returns null.
			appName = URLEncoder.encode(
					info.applicationInfo.loadLabel(packetManager).toString(),
					"UTF-8").replace("+", "%20");
		} catch (Exception e) {
			XLog.w(LOGTAG,
					e.getLocalizedMessage());
		}
		return appName;
	}

	/**
	 * Get the versionCode of a given application that is installed on the
	 * android system
	 * 
	 * @param context
	 * @param packageName
	 * @return the versionCode, or -1 if the package is not found
	 */
	public static int getExternalApplicationVersionCode(Context context,
			String packageName) {
		// Stays -1 when the package is not installed, so callers can tell "missing" apart from any
		// real version code.
		int versionCode = -1;
		PackageManager manager = context.getPackageManager();
		try {
			PackageInfo info = manager.getPackageInfo(packageName,
					0);
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			XLog.w(LOGTAG, "Package version name not found: "
					+ packageName);
		}
		return versionCode;
	}

	public static double[] convertStringCoordinateToDoubleArray(
			String startString) {
		double coordinate[] = null;
		// Null or empty input returns null without logging.
		if (!TextUtils.isEmpty(startString)) {
			try {
				double parsedCoordinate[] = new double[2];
				// Strips all spaces and splits on commas, so "59.3, 18.0" becomes [59.3, 18.0];
				// parts after the second are ignored, and fewer than two parts or a non-number
				// throws and is logged, leaving null.
				String stringArray[] = startString.trim().replace(" ", "")
						.split(",");
				parsedCoordinate[0] = Double.parseDouble(stringArray[0]); 
				parsedCoordinate[1] = Double.parseDouble(stringArray[1]);
				coordinate = parsedCoordinate;
			} catch (Exception e) {
				XLog.e(LOGTAG,
						"Failed to convert String coordinate to double, exception: "
								+ e.toString());
			}
		}
		return coordinate;
	}

	static public LatLng convertStringCoordinateToLatLng(String startString) {
		LatLng coordinates = null;
		// Same parsing as convertStringCoordinateToDoubleArray, but wraps the pair in a LatLng; a
		// bad input is logged and yields null.
		if (!TextUtils.isEmpty(startString)) {
			try {
				String stringArray[] = startString.trim().replace(" ", "")
						.split(",");
				double lat = Double.parseDouble(stringArray[0]);
				double lng = Double.parseDouble(stringArray[1]);
				coordinates = new LatLng(lat, lng);
			} catch (Exception e) {
				XLog.e(LOGTAG,
						"Failed to convert String coordinate to double, exception: "
								+ e.toString());
			}
		}
		return coordinates;
	}

	static public String convertDoubleArrayCoordinateToString(LatLng latLan) {
		// Writes "lat, lng", which both string parsers above accept back.
		return latLan.latitude + ", " + latLan.longitude;
	}

	static public String convertDoubleArrayCoordinateToString(
			double[] latLan) {
		// Expects at least two elements, latitude first; a shorter array throws.
		return latLan[0] + ", " + latLan[1];
	}

	static public LatLng convertDoubleArrayCoordinateToLatLng(double[] latLan) {
		return new LatLng(latLan[0], latLan[1]);
	} 

	/**
	 * Check if the versionCode of the installed app is lower than required
	 * 
	 * @param pkgName
	 * @param versionCode
	 * @return
	 */
	public static boolean isNeedUpdate(String pkgName, int versionCode) {
		// Defaults to true, so a package that is not installed counts as needing an update; only a
		// missing PackageManager yields false without a check.
		boolean needUpdate = true;
		PackageManager packageManager = MemoritApp.getContext().getPackageManager();
		if (packageManager != null) {
			try {
				PackageInfo packageInfo = packageManager.getPackageInfo(pkgName,
						0);

				XLog.d(LOGTAG, pkgName + ": " + packageInfo.versionCode);
				
				// Update needed only when the installed code is strictly lower; an equal or higher
				// code sets the result to false.
				if (packageInfo.versionCode < versionCode) {
					XLog.d(LOGTAG, pkgName + ": Installed version: "
							+ packageInfo.versionCode + ", Required: " + versionCode);
				} else {
					needUpdate = false;
				}
			} catch (PackageManager.NameNotFoundException e) {
				XLog.e(LOGTAG, "Package version name not found");
			}
		} else {
			needUpdate = false;
		}
	
		return needUpdate;
	}

	/**
	 * Get current location
	 * 
	 * @return
	 */
	public static double[] getStartCoordinate() {
		return LocationHelper.getLastKnownLocation(MemoritApp.getContext());
	}

	/**
	 * Check if the network is ok to use
	 * 
	 * @return true if the network are can be used
	 */
	public static boolean isOnline() {
		ConnectivityManager connMgr = (ConnectivityManager) MemoritApp.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// Treats a network that is still connecting as online, so a request made right away may
		// still fail.
		return (networkInfo != null && networkInfo.isConnectedOrConnecting());
	}

	/**
	 * Check location service available
	 * 
	 * @return true available
	 */
	public static boolean isLocationServiceAvailable() {
		String locationProviders = Settings.Secure.getString(MemoritApp.getContext()
				.getContentResolver(),
				Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
		// The setting lists the allowed location providers; an empty list means none are enabled.
		// A null value would throw here.
		return !locationProviders.equals("");
	}

	/**
	 * Check whether wifi is available
	 * 
	 * @return
	 */
	public static boolean isWifiAvailable() {
		WifiManager wifiManager = (WifiManager) MemoritApp.getContext()
				.getSystemService(Context.WIFI_SERVICE);
		// Reports only whether Wi-Fi is switched on, not whether it is connected.
		return wifiManager.isWifiEnabled();
	}

	/**
	 * Check if bluetooth is enabled and discoverable
	 * 
	 * @return
	 */
	public static boolean isBluetoothEnabledAndVisible() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// Requires both connectable and discoverable scan mode; enabled but not discoverable
		// returns false.
		return adapter != null && adapter.isEnabled() 
				&& adapter.getScanMode() == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE;
	}

	/**
	 * Make the bluetooth discoverable
	 * 
	 * @param context
	 */
	public static void setBluetoothVisible(Activity context) {
		Intent discoverableIntent = new Intent(
				BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
		// A duration of 0 is the platform's value for discoverable with no time limit; the system
		// still asks the user to confirm.
		discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION,
				0);
		context.startActivity(discoverableIntent);
	}

	/**
	 * Hide the soft keyboard shown for the given view
	 * 
	 * @param view
	 */
	public static void hideKeyboard(View view) {
		XLog.d(LOGTAG, "Tray to hideKeyboard");
		try {
			// Any exception, such as a view with no window token, is swallowed, so the call does
			// nothing when the view is not attached.
			InputMethodManager immHide = (InputMethodManager) view.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			immHide.hideSoftInputFromWindow(view.getWindowToken(),
					0);
		} catch (Exception e) {

		}
	}

	/**
	 * Force the soft keyboard to be toggled
	 * 
	 * @param view
	 */
	public static void showKeyboard(View view) {
		XLog.d(LOGTAG, "showKeyboard");
		try {
			InputMethodManager imm = (InputMethodManager) view.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// toggleSoftInput toggles the keyboard, so calling this while the keyboard is already
			// shown may hide it instead.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
					0);
		} catch (Exception e) {

		}
	}

	/**
	 * Setup a touch delegate the expand a view clickable area to another view,
	 * for example , you want to expand green in this illustration +---------+
	 * +---------+ | blue | | green | | | | | | | | +---------+ +---------+ blue
	 * and green are overlapped and they are fill parent, you can expand green
	 * defaultClickableView =green clickableView = blue
	 * 
	 * @param defaultClickableView
	 * @param clickableView
	 */
	public static void setTouchDelegate(View defaultClickableView, View clickableView) {
		// To expand the click zone, post to the view's message queue
		// so that the code is executed after the views have been laid out
		defaultClickableView.post(new ExpandTouchAreaRunnable(defaultClickableView,
				clickableView));
	}

	/**
	 * Decodes a seven-bit day mask, with bit 0 for Sunday through bit 6 for Saturday, into display
	 * text; fixed sets get a single string resource.
	 */
	public static CharSequence getWeekdaysDisplayText(Context context, byte mWeekdays) {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		switch (mWeekdays) {
			// No bits set means the alarm does not repeat.
			case 0:
				spannableStringBuilder.append(context
						.getString(R.string.TIME_ALARM_NO_REPETITION));
				break;
			// 62 is bits 1 to 5, Monday through Friday.
			case 62:
				spannableStringBuilder
						.append(context.getString(R.string.TIME_ALARM_WEEKDAYS));
				break;
			// 65 is bits 0 and 6, Sunday and Saturday.
			case 65:
				spannableStringBuilder
						.append(context.getString(R.string.TIME_ALARM_WEEKENDS));
				break;
			// 127 is all seven bits.
			case 127:
				spannableStringBuilder
						.append(context.getString(R.string.TIME_ALARM_EVERYDAY));
				break;
			default:
				// Short weekday names from the default locale, indexed by the Calendar day
				// constants, so entry 0 is unused.
				String[] weekLongDays = DateFormatSymbols.getInstance().getShortWeekdays();
				int[] weekdaysDefine = new int[] { Calendar.SUNDAY,
						Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
						Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY };
				for (int w = 0; w < weekdaysDefine.length; w++) {
					// The largest value, 2^6 = 64, still fits in a byte; bit 7 of the mask is
					// never examined.
					byte day = (byte) Math.pow(2, w);
					byte bitsValueForDay = (byte) (mWeekdays & day);
					// For example, a mask of 5 sets bits 0 and 2, appending Sunday and Tuesday,
					// each followed by ", ".
					if (bitsValueForDay == day) {
						spannableStringBuilder.append(weekLongDays[weekdaysDefine[w]])
								.append(", ");
					}
				}
				// Removes the trailing ", "; an empty builder, for a mask with only bit 7 set, is
				// left untouched and returned empty.
				if (spannableStringBuilder.length() > 1) {
					spannableStringBuilder.delete(spannableStringBuilder.length() - 2,
							spannableStringBuilder.length());
				}
	
		}
		return spannableStringBuilder;
	}

}
