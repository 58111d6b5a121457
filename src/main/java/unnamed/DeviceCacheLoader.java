/*
 * Loader that reads cached devices from the database on a worker thread and keeps the last list in
 * memory. Starting delivers the kept list at once and reloads only when there is none or the
 * content changed. Stopping cancels a running load, and resetting also drops the kept list.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;

import java.util.List;

import se.evsavia.cs.proximates.model.Device;
import se.evsavia.cs.proximates.provider.DatabaseFacade;

final class DeviceCacheLoader extends AsyncTaskLoader<List<Device>> {
    private List<Device> devices;

    DeviceCacheLoader(Context context) {
        super(context);
    }

    private void setDevices(List<Device> devices) {
        this.devices = devices;

        // A result that arrives while the loader is stopped is kept but not delivered until the
        // next start.
        if (isStarted())
            super.deliverResult(devices);
    }

    @Override
    public final void deliverResult(List<Device> devices) {
        setDevices(devices);
    }

    @Override
    public final List<Device> loadInBackground() {
        return DatabaseFacade.get(getContext()).getCachedDevices();
    }

    @Override
    protected final void onStartLoading() {
        if (devices != null) {
            setDevices(devices);
        }
        // A kept list is delivered first, then a fresh load still runs when a content change was
        // flagged.
        if (takeContentChanged() || devices == null) {
            forceLoad();
        }
    }

    @Override
    protected final void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected final void onReset() {
        super.onReset();
        onStopLoading();
        if (devices != null) {
            devices = null;
        }
    }
}
