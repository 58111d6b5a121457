/*
 * Carries one channel event; unlike the other notifiers, zzq passes the listener to the event's
 * own zza instead of calling a listener method. zznN does nothing.
 */
package unnamed;

import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.ChannelApi.ChannelListener;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;

final class ChannelEventNotifier implements zzlm.zzb<ChannelListener> {
	final ChannelEventParcelable channelEvent;

	ChannelEventNotifier(ChannelEventParcelable event) {
		this.channelEvent = event;
	}

	@Override
	public final void zzq(ChannelListener listener) {
		channelEvent.zza(listener);
	}

	@Override
	public final void zznN() {
	}
}
