/*
 * Carries one node and reports it to a NodeListener through onPeerConnected when zzq runs; zznN
 * does nothing, since the node needs no release.
 */
package unnamed;

import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.internal.NodeParcelable;

final class PeerConnectedNotifier implements zzlm.zzb<NodeApi.NodeListener> {
	final NodeParcelable node;

	PeerConnectedNotifier(NodeParcelable node) {
		this.node = node;
	}

	@Override
	public final void zzq(NodeApi.NodeListener listener) {
		listener.onPeerConnected(node);
	}

	@Override
	public final void zznN() {
	}
}
