/*
 * Completes a pending DataItemResult: zza maps the response's status code through zzbk.zzfG, pairs
 * it with the response's zzbgJ field in a zzx.zza, and publishes that with setResult.
 */
package unnamed;

import com.google.android.gms.internal.zzlb.zzb;
import com.google.android.gms.wearable.DataApi.DataItemResult;
import com.google.android.gms.wearable.internal.GetDataItemResponse;
import com.google.android.gms.wearable.internal.zzbk;
import com.google.android.gms.wearable.internal.zzx;

public final class GetDataItemCallback extends WearableResultCallback<DataItemResult> {
	public GetDataItemCallback(zzb<DataItemResult> resultHolder) {
		super(resultHolder);
	}

	@Override
	public final void zza(GetDataItemResponse response) {
		setResult(new zzx.zza(zzbk.zzfG(response.statusCode), response.zzbgJ));
	}
}
