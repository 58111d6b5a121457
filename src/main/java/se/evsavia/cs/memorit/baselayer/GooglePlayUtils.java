/*
 * Checks whether Google Play services can be used and returns the ConnectionResult code, which
 * callers compare with ConnectionResult.SUCCESS.
 */
package se.evsavia.cs.memorit.baselayer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public abstract class GooglePlayUtils {
    private static final String logTag = GooglePlayUtils.class.getSimpleName();

    public static int isGooglePlayServicesAvailable(Context context) {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        if (code == ConnectionResult.SUCCESS) {
            XLog.d(logTag, "Google play services available.");
        } else {
            // When the check fails, an installed but disabled services package is reported as
            // SERVICE_DISABLED in place of the original code; if the package is not installed, the
            // original code is kept.
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
                if (!appInfo.enabled) {
                    code = ConnectionResult.SERVICE_DISABLED;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            XLog.w(logTag, "Google play services not available.");
        }

        return code;
    }
}
