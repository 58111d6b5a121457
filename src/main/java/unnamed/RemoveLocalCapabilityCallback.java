package unnamed;

import com.google.android.gms.internal.zzlb.zzb;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.internal.RemoveLocalCapabilityResponse;
import com.google.android.gms.wearable.internal.zzbk;
import com.google.android.gms.wearable.internal.zzj;

/**
 * Completes a pending RemoveLocalCapabilityResult; the response carries only a status, so zza
 * wraps zzbk.zzfG of its status code in a zzj.zza with no other payload.
 */
public final class RemoveLocalCapabilityCallback extends WearableResultCallback<CapabilityApi.RemoveLocalCapabilityResult> {
	public RemoveLocalCapabilityCallback(zzb<CapabilityApi.RemoveLocalCapabilityResult> resultHolder) {
		super(resultHolder);
	}

	@Override
	public final void zza(RemoveLocalCapabilityResponse response) {
		setResult(new zzj.zza(zzbk.zzfG(response.statusCode)));
	}
}
