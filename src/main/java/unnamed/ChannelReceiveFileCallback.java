/*
 * Completes a pending Status result when a receive-file response arrives, by wrapping the
 * response's raw status code in a new Status and passing it to setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzlb.zzb;
import com.google.android.gms.wearable.internal.ChannelReceiveFileResponse;

final class ChannelReceiveFileCallback extends WearableResultCallback<Status> {
	public ChannelReceiveFileCallback(zzb<Status> resultHolder) {
		super(resultHolder);
	}

	@Override
	public final void zza(ChannelReceiveFileResponse response) {
		setResult(new Status(response.statusCode));
	}
}
