/*
 * Builds the settings screen from R.xml.preferences, looks up each preference by its key and
 * attaches a listener object built with this fragment (the ringtone listeners also get their own
 * preference). It then shows the chosen notification and alarm ringtone titles as summaries.
 * getRingtoneTitle reads a stored URI string from SharedPrefs and falls back to the system default
 * for that ringtone type. The static accessors let code outside the class reach the ringtone
 * lookup, the remindersEnabled flag and the shared-reminders checkbox.
 */
package se.evsavia.cs.memorit.activities;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.RingtonePreference;

import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memoritbase.R;

import unnamed.ChangeRegistrationPreferenceListener;
import unnamed.LedsPrefListener;
import unnamed.NotifSoundPrefListener;
import unnamed.NotifRingtonePrefListener;
import unnamed.PlayAlarmPrefListener;
import unnamed.AlarmRingtonePrefListener;
import unnamed.ReceiveSharedAlarmsPrefListener;

/**
 * This Fragment is to show all the Settings presented
 */
public class SettingsFragment extends PreferenceFragment {

	/**
	 * Starts as true and is changed only through setRemindersEnabled; it is not written to
	 * SharedPrefs here, so it resets whenever a new fragment is created.
	 */
	private boolean				remindersEnabled		= true;

	// Those preferences need to be accessed outside of onCreateMethod.
	private CheckBoxPreference	sharedRemindersPreference;

	/**
	 * Static bridge to the private lookup. The fragment must be attached to an activity, because
	 * the lookup dereferences getActivity().
	 */
	public static CharSequence ringtoneTitle(SettingsFragment fragment, int type) {
		return fragment.getRingtoneTitle(type);
	}

	public static boolean isRemindersEnabled(SettingsFragment fragment) {
		return fragment.remindersEnabled;
	}

	/**
	 * Returns the value it just stored, so a caller can assign the flag and test it in one
	 * expression.
	 */
	public static boolean setRemindersEnabled(SettingsFragment fragment, boolean enabled) {
		fragment.remindersEnabled = enabled;
		return enabled;
	}

	/**
	 * Holds null until onCreate has run, because the field is only assigned there.
	 */
	public static CheckBoxPreference getSharedRemindersPreference(SettingsFragment fragment) {
		return fragment.sharedRemindersPreference;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the findPreference calls, since those only find preferences that have
		// already been inflated from the XML.
		addPreferencesFromResource(R.xml.preferences);

		// The keys must match those in R.xml.preferences. If the XML declares a different
		// preference type, the casts on the following lines throw ClassCastException.
		final Preference registrationPreference = findPreference("REGISTRATION_PREFERENCE_KEY");
		final CheckBoxPreference ledPreference = (CheckBoxPreference) findPreference("LED_PREFERENCE_KEY");
		final CheckBoxPreference notifSoundPreference = (CheckBoxPreference) findPreference("NOTIF_SOUND_PREF_KEY");
		final RingtonePreference notifRingtonePreference = (RingtonePreference) findPreference("NOTIF_RINGTONE");
		final CheckBoxPreference alarmPreference = (CheckBoxPreference) findPreference("ALARM_PREF_KEY");
		final RingtonePreference alarmRingtonePreference = (RingtonePreference) findPreference("ALARM_RINGTONE");
		sharedRemindersPreference = (CheckBoxPreference) findPreference("SHARED_REMINDERS_PREFERENCE_KEY");

		registrationPreference
				.setOnPreferenceClickListener(new ChangeRegistrationPreferenceListener(this));

		// listener for led checkbox
		ledPreference
				.setOnPreferenceChangeListener(new LedsPrefListener(this));

		// listener for notif sound checkbox
		notifSoundPreference
				.setOnPreferenceChangeListener(new NotifSoundPrefListener(this));

		// listener for notif ringtone
		notifRingtonePreference
				.setOnPreferenceChangeListener(new NotifRingtonePrefListener(this,
						notifRingtonePreference));

		// set current value for notif ringtone
		notifRingtonePreference
				.setSummary(getRingtoneTitle(RingtoneManager.TYPE_NOTIFICATION));

		// listener for alarm checkbox
		alarmPreference
				.setOnPreferenceChangeListener(new PlayAlarmPrefListener(this));

		// listener for alarm ringtone
		alarmRingtonePreference
				.setOnPreferenceChangeListener(new AlarmRingtonePrefListener(this,
						alarmRingtonePreference));

		// set current value for alarm ringtone
		alarmRingtonePreference
				.setSummary(getRingtoneTitle(RingtoneManager.TYPE_ALARM));

		// Kept in a field rather than a local so the static getter can hand the checkbox to code
		// outside onCreate.
		sharedRemindersPreference
				.setOnPreferenceChangeListener(new ReceiveSharedAlarmsPrefListener(this));

	}

	/**
	 * Gets the current ringtone title for a type
	 * 
	 * @param type
	 *            the type to get for
	 * @return the title
	 */
	private CharSequence getRingtoneTitle(int type) {
		// The application context is used for the ringtone lookup and for reading its title.
		Context context = getActivity().getApplicationContext();
		// Any type other than TYPE_NOTIFICATION reads the alarm key, so TYPE_ALARM and every other
		// type share "alarm-ringtone".
		String ringtoneKey = type == RingtoneManager.TYPE_NOTIFICATION ? "notif-ringtone"
				: "alarm-ringtone";
		// A null value means no ringtone was ever stored, which selects the default URI below.
		String oldRingtone = SharedPrefs.getString(ringtoneKey, null);

		// For example, with no "notif-ringtone" saved, the default notification URI for
		// TYPE_NOTIFICATION is used.
		Uri ringtoneUri = oldRingtone != null ? Uri.parse(oldRingtone)
				: RingtoneManager.getDefaultUri(type);
		Ringtone ringtone = RingtoneManager.getRingtone(context, ringtoneUri);
		// RingtoneManager.getRingtone can return null when the URI cannot be resolved, and the
		// summary is then empty.
		return ringtone == null ? "" : ringtone.getTitle(context);
	}

}
