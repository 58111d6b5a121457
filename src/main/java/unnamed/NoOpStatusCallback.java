/*
 * Subclass of zza whose zzc ignores the Status it receives.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.internal.zza;

final class NoOpStatusCallback extends zza {
	@Override
	public final void zzc(Status status) {
	}
}
