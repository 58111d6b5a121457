/*
 * Turns a Google Play Services ConnectionResult error code into a readable message taken from the
 * app's string resources, so each message comes in the device's language.
 */
package se.evsavia.cs.memorit.baselayer;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.ConnectionResult;

import se.evsavia.cs.memoritbase.R;

public abstract class LocationServicesErrorUtils {

	/**
	 * Never returns null when the strings exist, because the default branch covers every code not
	 * listed, ConnectionResult.SUCCESS included.
	 */
	public static String getMessage(Context context, int errorCode) {
		String errMsg = null;
		Resources r = context.getResources();
		switch (errorCode) {
		case ConnectionResult.DEVELOPER_ERROR:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_developer);
			break;
		case ConnectionResult.INTERNAL_ERROR:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_internal);
			break;
		case ConnectionResult.INVALID_ACCOUNT:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_invalid_account);
			break;
		case ConnectionResult.LICENSE_CHECK_FAILED:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_license_check_failed);
			break;
		case ConnectionResult.NETWORK_ERROR:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_network);
			break;
		case ConnectionResult.RESOLUTION_REQUIRED:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_needs_resolution);
			break;
		case ConnectionResult.SERVICE_DISABLED:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_disabled);
			break;
		case ConnectionResult.SERVICE_INVALID:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_invalid);
			break;
		case ConnectionResult.SERVICE_MISSING:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_missing);
			break;
		case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_outdated);
			break;
		case ConnectionResult.SIGN_IN_REQUIRED:
			errMsg = r
					.getString(R.string.GMS_CONNECTION_ERROR_sign_in_required);
			break;
		// Any code not listed above, including newer codes and SUCCESS, gets the generic
		// unknown-error string.
		default:
			errMsg = r.getString(R.string.GMS_CONNECTION_ERROR_unknown);
		}
		return errMsg;
	}

}
