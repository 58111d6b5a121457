/*
 * Completes a pending OpenChannelResult: zza maps the response's status code through zzbk.zzfG and
 * wraps it, together with the response's zzbga field, in an OpenChannelResultImpl for setResult.
 */
package unnamed;

import com.google.android.gms.internal.zzlb.zzb;
import com.google.android.gms.wearable.ChannelApi;
import com.google.android.gms.wearable.internal.OpenChannelResponse;
import com.google.android.gms.wearable.internal.zzbk;

public final class OpenChannelCallback extends WearableResultCallback<ChannelApi.OpenChannelResult> {
	public OpenChannelCallback(zzb<ChannelApi.OpenChannelResult> resultHolder) {
		super(resultHolder);
	}

	@Override
	public final void zza(OpenChannelResponse response) {
		setResult(new OpenChannelResultImpl(zzbk.zzfG(response.statusCode), response.zzbga));
	}
}
