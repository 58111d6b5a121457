/*
 * Snackbar action that SignOutTask shows when sign-out fails while offline; it opens the system
 * settings screen through the fragment reached via the task's owner.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class SettingsIntentListener implements View.OnClickListener {
    final SignOutTask signOutTask;

    SettingsIntentListener(SignOutTask signOutTask) {
        this.signOutTask = signOutTask;
    }

    @Override
    public final void onClick(View view) {
        signOutTask.owner.holder.fragment.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
