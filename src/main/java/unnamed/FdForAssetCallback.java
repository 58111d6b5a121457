/*
 * Completes a pending GetFdForAssetResult: zza maps the response's status code through zzbk.zzfG,
 * pairs it with the response's zzbgK field in a zzx.zzc, and publishes that with setResult.
 */
package unnamed;

import com.google.android.gms.internal.zzlb.zzb;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.internal.GetFdForAssetResponse;
import com.google.android.gms.wearable.internal.zzbk;
import com.google.android.gms.wearable.internal.zzx;

public final class FdForAssetCallback extends WearableResultCallback<DataApi.GetFdForAssetResult> {
	public FdForAssetCallback(zzb<DataApi.GetFdForAssetResult> resultHolder) {
		super(resultHolder);
	}

	@Override
	public final void zza(GetFdForAssetResponse response) {
		setResult(new zzx.zzc(zzbk.zzfG(response.statusCode), response.zzbgK));
	}
}
