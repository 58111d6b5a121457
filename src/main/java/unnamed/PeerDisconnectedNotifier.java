/*
 * Carries one node and reports it to a NodeListener through onPeerDisconnected when zzq runs; zznN
 * does nothing, since the node needs no release.
 */
package unnamed;

import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.internal.NodeParcelable;

final class PeerDisconnectedNotifier implements zzlm.zzb<NodeApi.NodeListener> {
	final NodeParcelable node;

	PeerDisconnectedNotifier(NodeParcelable node) {
		this.node = node;
	}

	@Override
	public final void zzq(NodeApi.NodeListener listener) {
		listener.onPeerDisconnected(node);
	}

	@Override
	public final void zznN() {
	}
}
