/*
 * Completes a pending GetLocalNodeResult: zza maps the response's status code through zzbk.zzfG,
 * pairs it with the response's zzbgL field in a zzbb.zzb, and publishes that with setResult.
 */
package unnamed;

import com.google.android.gms.internal.zzlb.zzb;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.internal.GetLocalNodeResponse;
import com.google.android.gms.wearable.internal.zzbb;
import com.google.android.gms.wearable.internal.zzbk;

public final class LocalNodeCallback extends WearableResultCallback<NodeApi.GetLocalNodeResult> {
	public LocalNodeCallback(zzb<NodeApi.GetLocalNodeResult> resultHolder) {
		super(resultHolder);
	}

	@Override
	public final void zza(GetLocalNodeResponse response) {
		setResult(new zzbb.zzb(zzbk.zzfG(response.statusCode), response.zzbgL));
	}
}
