/*
 * Receives Wearable events through the zzaw.zza callbacks and forwards each one to the zzlm
 * registered for its kind, wrapped in the matching notifier object. Each factory builds a holder
 * with exactly one listener slot set, plus the filters, channel token or capability name that kind
 * uses; the other slots stay null, so events of other kinds are ignored. clearListeners calls
 * clear on every set slot and nulls them all, after which every callback does nothing. Data events
 * differ: a DataHolder that arrives with no listener is closed at once instead of being dropped.
 */
package unnamed;

import android.content.IntentFilter;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.zzx;
import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.CapabilityApi.CapabilityListener;
import com.google.android.gms.wearable.ChannelApi.ChannelListener;
import com.google.android.gms.wearable.DataApi.DataListener;
import com.google.android.gms.wearable.MessageApi.MessageListener;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;
import com.google.android.gms.wearable.internal.zzaw;

import java.util.List;

public final class WearableListenerHolder<T> extends zzaw.zza {
	private zzlm<com.google.android.gms.wearable.zza.zza> amsListener;
	private zzlm<com.google.android.gms.wearable.zzc.zza> ancsListener;
	/**
	 * Set only by createCapabilityListenerWithName; null for every other holder.
	 */
	public final String capabilityName;
	private zzlm<CapabilityListener> capabilityListener;
	/**
	 * Set only by createChannelListenerWithToken, where it first goes through zzx.zzw;
	 * createChannelListener leaves it null.
	 */
	public final String channelToken;
	private zzlm<ChannelListener> channelListener;
	private zzlm<DataListener> dataListener;
	/**
	 * Set only for data and message listeners and null otherwise; the array is stored as given,
	 * without a copy.
	 */
	public final IntentFilter[] filters;
	private zzlm<MessageListener> messageListener;
	private zzlm<NodeApi.NodeListener> nodeListener;
	/**
	 * Separate from nodeListener: this slot receives whole lists of connected nodes, while
	 * nodeListener gets single peer connect and disconnect events.
	 */
	private zzlm<NodeApi.zza> connectedNodesListener;

	/**
	 * Private so that holders come only from the factories, each of which fills exactly one
	 * listener slot.
	 */
	private WearableListenerHolder(IntentFilter[] filters, String channelToken, String capabilityName) {
		this.filters = filters;
		this.channelToken = channelToken;
		this.capabilityName = capabilityName;
	}

	public static WearableListenerHolder<com.google.android.gms.wearable.zza.zza> createAmsListener(zzlm<com.google.android.gms.wearable.zza.zza> listener) {
		// The raw type lets the untyped listener be assigned to the slot; the generic parameter of
		// the returned holder only labels which slot is set.
		WearableListenerHolder holder = new WearableListenerHolder(null, null, null);
		holder.amsListener = ((zzlm) zzx.zzw(listener));
		return holder;
	}

	public static WearableListenerHolder<CapabilityListener> createCapabilityListenerWithName(zzlm<CapabilityListener> listener, String name) {
		WearableListenerHolder holder = new WearableListenerHolder(null, null, name);
		holder.capabilityListener = ((zzlm) zzx.zzw(listener));
		return holder;
	}

	public static WearableListenerHolder<ChannelListener> createChannelListener(zzlm<ChannelListener> listener) {
		WearableListenerHolder holder = new WearableListenerHolder(null, null, null);
		holder.channelListener = ((zzlm) zzx.zzw(listener));
		return holder;
	}

	/**
	 * Both the token and the listener go through zzx.zzw, while the plain channel factory takes no
	 * token at all.
	 */
	public static WearableListenerHolder<ChannelListener> createChannelListenerWithToken(zzlm<ChannelListener> listener, String token) {
		WearableListenerHolder holder = new WearableListenerHolder(null, (String) zzx.zzw(token), null);
		holder.channelListener = ((zzlm) zzx.zzw(listener));
		return holder;
	}

	public static WearableListenerHolder<com.google.android.gms.wearable.zzc.zza> createAncsListener(zzlm<com.google.android.gms.wearable.zzc.zza> listener) {
		WearableListenerHolder holder = new WearableListenerHolder(null, null, null);
		holder.ancsListener = ((zzlm) zzx.zzw(listener));
		return holder;
	}

	public static WearableListenerHolder<DataListener> createDataListener(zzlm<DataListener> listener, IntentFilter[] filters) {
		WearableListenerHolder holder = new WearableListenerHolder(filters, null, null);
		holder.dataListener = ((zzlm) zzx.zzw(listener));
		return holder;
	}

	public static WearableListenerHolder<NodeApi.NodeListener> createNodeListener(zzlm<NodeApi.NodeListener> listener) {
		WearableListenerHolder holder = new WearableListenerHolder(null, null, null);
		holder.nodeListener = ((zzlm) zzx.zzw(listener));
		return holder;
	}

	public static WearableListenerHolder<NodeApi.zza> createConnectedNodesListener(zzlm<NodeApi.zza> listener) {
		WearableListenerHolder holder = new WearableListenerHolder(null, null, null);
		holder.connectedNodesListener = ((zzlm) zzx.zzw(listener));
		return holder;
	}

	public static WearableListenerHolder<MessageListener> createMessageListener(zzlm<MessageListener> listener, IntentFilter[] filters) {
		WearableListenerHolder holder = new WearableListenerHolder(filters, null, null);
		holder.messageListener = ((zzlm) zzx.zzw(listener));
		return holder;
	}

	/**
	 * Accepts null so clearListeners can walk every slot without knowing which one the factory
	 * set.
	 */
	private static void releaseListener(zzlm<?> listener) {
		if (listener != null)
			listener.clear();
	}

	/**
	 * Calling this twice does no harm, because the second pass finds only null slots and skips
	 * them.
	 */
	public final void clearListeners() {
		releaseListener(this.amsListener);
		this.amsListener = null;
		releaseListener(this.ancsListener);
		this.ancsListener = null;
		releaseListener(this.dataListener);
		this.dataListener = null;
		releaseListener(this.messageListener);
		this.messageListener = null;
		releaseListener(this.nodeListener);
		this.nodeListener = null;
		releaseListener(this.connectedNodesListener);
		this.connectedNodesListener = null;
		releaseListener(this.channelListener);
		this.channelListener = null;
		releaseListener(this.capabilityListener);
		this.capabilityListener = null;
	}

	@Override
	public final void zza(AmsEntityUpdateParcelable update) {
		// Events that arrive after clearListeners, or at a holder built for another kind, are
		// dropped silently here.
		if (this.amsListener != null)
			this.amsListener.zza(new AmsEntityUpdateNotifier(update));
	}

	@Override
	public final void zza(AncsNotificationParcelable notification) {
		if (this.ancsListener != null)
			this.ancsListener.zza(new AncsNotificationNotifier(notification));
	}

	@Override
	public final void zza(ChannelEventParcelable event) {
		if (this.channelListener != null)
			this.channelListener.zza(new ChannelEventNotifier(event));
	}

	@Override
	public final void zza(CapabilityInfoParcelable info) {
		if (this.capabilityListener != null)
			this.capabilityListener.zza(new CapabilityChangedNotifier(info));
	}

	@Override
	public final void zza(MessageEventParcelable event) {
		if (this.messageListener != null)
			this.messageListener.zza(new MessageEventNotifier(event));
	}

	/**
	 * This overload is the peer-connected path; zzb below is the disconnect path, and both feed
	 * nodeListener.
	 */
	@Override
	public final void zza(NodeParcelable node) {
		if (this.nodeListener != null)
			this.nodeListener.zza(new PeerConnectedNotifier(node));
	}

	/**
	 * The holder is closed on every path: the notifier closes it after delivery or in zznN, and
	 * the else branch closes it when no listener is set.
	 */
	@Override
	public final void zzaf(DataHolder holder) {
		if (this.dataListener != null)
			this.dataListener.zza(new DataEventNotifier(holder));
		else
			holder.close();
	}

	@Override
	public final void zzb(NodeParcelable node) {
		if (this.nodeListener != null)
			this.nodeListener.zza(new PeerDisconnectedNotifier(node));
	}

	/**
	 * The list is passed by reference into the notifier; no copy is made here.
	 */
	@Override
	public final void onConnectedNodes(List<NodeParcelable> nodes) {
		if (this.connectedNodesListener != null)
			this.connectedNodesListener.zza(new ConnectedNodesNotifier(nodes));
	}
}
