/*
 * Completes a pending SendMessageResult: zza maps the response's status code through zzbk.zzfG,
 * pairs it with the response's zzaDQ field in a zzaz.zzb, and publishes that with setResult.
 */
package unnamed;

import com.google.android.gms.internal.zzlb.zzb;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.internal.SendMessageResponse;
import com.google.android.gms.wearable.internal.zzaz;
import com.google.android.gms.wearable.internal.zzbk;

public final class SendMessageCallback extends WearableResultCallback<MessageApi.SendMessageResult> {
	public SendMessageCallback(zzb<MessageApi.SendMessageResult> resultHolder) {
		super(resultHolder);
	}

	@Override
	public final void zza(SendMessageResponse response) {
		setResult(new zzaz.zzb(zzbk.zzfG(response.statusCode), response.zzaDQ));
	}
}
