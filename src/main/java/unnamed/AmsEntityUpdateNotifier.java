/*
 * Holds one AMS entity update; when zzq is given a listener, it passes that update to the
 * listener's zza, and zznN does nothing.
 */
package unnamed;

import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.zza;

final class AmsEntityUpdateNotifier implements zzlm.zzb<zza.zza> {
	final AmsEntityUpdateParcelable amsUpdate;

	AmsEntityUpdateNotifier(AmsEntityUpdateParcelable update) {
		this.amsUpdate = update;
	}

	@Override
	public final void zzq(zza.zza listener) {
		listener.zza(this.amsUpdate);
	}

	@Override
	public final void zznN() {
	}
}
