/*
 * Completes a pending DataItemBuffer result by wrapping the DataHolder handed to zzag; the holder
 * goes into the buffer and is not closed here.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.zzlb.zzb;
import com.google.android.gms.wearable.DataItemBuffer;

public final class DataItemBufferCallback extends WearableResultCallback<DataItemBuffer> {
	public DataItemBufferCallback(zzb<DataItemBuffer> resultHolder) {
		super(resultHolder);
	}

	@Override
	public final void zzag(DataHolder holder) {
		setResult(new DataItemBuffer(holder));
	}
}
