/*
 * Base for Wearable API calls that return a result of type R and run against a zzbo client; the
 * constructor binds every subclass to Wearable.zzRk and the given GoogleApiClient.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzlb;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.internal.zzbo;

abstract class WearableOperation<R extends Result> extends zzlb.zza<R, zzbo> {
	public WearableOperation(GoogleApiClient client) {
		super(Wearable.zzRk, client);
	}
}
