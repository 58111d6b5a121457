/*
 * Carries one capability info and reports it through onCapabilityChanged when zzq receives a
 * CapabilityListener; zznN has nothing to release, so it does nothing.
 */
package unnamed;

import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.CapabilityApi.CapabilityListener;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;

final class CapabilityChangedNotifier implements zzlm.zzb<CapabilityListener> {
	final CapabilityInfoParcelable capabilityInfo;

	CapabilityChangedNotifier(CapabilityInfoParcelable info) {
		this.capabilityInfo = info;
	}

	@Override
	public final void zzq(CapabilityListener listener) {
		listener.onCapabilityChanged(capabilityInfo);
	}

	@Override
	public final void zznN() {
	}
}
