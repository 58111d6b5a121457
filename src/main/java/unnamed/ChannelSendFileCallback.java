/*
 * Completes a pending Status result when a send-file response arrives, by wrapping the response's
 * raw status code in a new Status for setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzlb.zzb;
import com.google.android.gms.wearable.internal.ChannelSendFileResponse;

final class ChannelSendFileCallback extends WearableResultCallback<Status> {
	public ChannelSendFileCallback(zzb<Status> resultHolder) {
		super(resultHolder);
	}

	@Override
	public final void zza(ChannelSendFileResponse response) {
		setResult(new Status(response.statusCode));
	}
}
