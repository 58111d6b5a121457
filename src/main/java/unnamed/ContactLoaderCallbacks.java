/*
 * Loader callbacks for the cached device list. The loader reads cached devices from the database
 * in the background. When they arrive, the picker stores them, shows its progress indicator and
 * starts loader id 1, and it also loads Facebook contacts unless getFacebookId returns an empty
 * string.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import java.util.List;

import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.proximates.model.Device;

public final class ContactLoaderCallbacks implements LoaderManager.LoaderCallbacks<List<Device>> {
    final ContactPickerActivity activity;

    public ContactLoaderCallbacks(ContactPickerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLoadFinished(Loader<List<Device>> loader, List<Device> devices) {
        ContactPickerActivity.setDevices(activity, devices);
        ContactPickerActivity.showProgress(activity);
        // The devices are stored before loader 1 is started, so anything that loader triggers can
        // already read them from the picker.
        activity.getLoaderManager().initLoader(1, null, ContactPickerActivity.getContactLoaderCallbacks(activity));

        if (!MemoritUtils.getFacebookId("").equals(""))
            ContactPickerActivity.loadFacebookContacts(activity);
    }

    @Override
    public final Loader<List<Device>> onCreateLoader(int id, Bundle args) {
        // The application context is used, so the loader does not hold the activity itself.
        return new DeviceCacheLoader(activity.getApplicationContext());
    }

    @Override
    public final void onLoaderReset(Loader<List<Device>> loader) {
    }
}
