/*
 * Carries one ANCS notification; zzq hands it to the given listener's zza, and zznN does nothing
 * because the notification holds nothing that needs releasing.
 */
package unnamed;

import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.zzc;

final class AncsNotificationNotifier implements zzlm.zzb<zzc.zza> {
	final AncsNotificationParcelable ancsNotification;

	AncsNotificationNotifier(AncsNotificationParcelable notification) {
		this.ancsNotification = notification;
	}

	@Override
	public final void zzq(zzc.zza listener) {
		listener.zza(this.ancsNotification);
	}

	@Override
	public final void zznN() {
	}
}
