/*
 * Wraps a DataHolder of data events in a DataEventBuffer for a DataListener and owns the holder,
 * so it closes the holder whether the events are delivered or dropped.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.DataApi.DataListener;
import com.google.android.gms.wearable.DataEventBuffer;

final class DataEventNotifier implements zzlm.zzb<DataListener> {
	final DataHolder dataHolder;

	DataEventNotifier(DataHolder holder) {
		this.dataHolder = holder;
	}

	@Override
	public final void zzq(DataListener listener) {
		try {
			DataEventBuffer buffer = new DataEventBuffer(dataHolder);
			listener.onDataChanged(buffer);
			return;
		} finally {
			// Runs even when onDataChanged throws, so the holder is released on every delivery
			// path; zznN closes it on the path where no delivery happens.
			dataHolder.close();
		}
	}

	@Override
	public final void zznN() {
		dataHolder.close();
	}
}
