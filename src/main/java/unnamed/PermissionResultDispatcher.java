package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * A runnable that sends permission results to an activity.
 */
public final class PermissionResultDispatcher implements Runnable {
    final String[] permissions;
    final Activity activity;
    final int requestCode;

    /**
     * Creates a permission result dispatcher.
     *
     * @param permissions the requested permissions
     * @param activity    the activity that requested permissions
     * @param requestCode the permission request code
     */
    public PermissionResultDispatcher(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Reports each permission's current grant state without prompting, with results in the same
     * order as permissions. An empty array yields empty results. The activity must implement
     * OnRequestPermissionsResultCallback, or the cast throws ClassCastException.
     */
    @Override
    public final void run() {
        int[] grantResults = new int[permissions.length];

        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();

        final int permissionCount = permissions.length;
        for (int i = 0; i < permissionCount; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
        }

        ((ActivityCompat.OnRequestPermissionsResultCallback) activity)
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
