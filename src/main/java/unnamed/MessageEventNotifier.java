/*
 * Carries one message event and hands it to a MessageListener's onMessageReceived when zzq runs;
 * zznN has nothing to release and does nothing.
 */
package unnamed;

import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.MessageApi.MessageListener;
import com.google.android.gms.wearable.internal.MessageEventParcelable;

final class MessageEventNotifier implements zzlm.zzb<MessageListener> {
	final MessageEventParcelable messageEvent;

	MessageEventNotifier(MessageEventParcelable event) {
		this.messageEvent = event;
	}

	@Override
	public final void zzq(MessageListener listener) {
		listener.onMessageReceived(messageEvent);
	}

	@Override
	public final void zznN() {
	}
}
