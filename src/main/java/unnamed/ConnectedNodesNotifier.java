/*
 * Delivers a raw list of connected nodes to a NodeApi.zza listener through onConnectedNodes; zznN
 * does nothing.
 */
package unnamed;

import com.google.android.gms.internal.zzlm;
import com.google.android.gms.wearable.NodeApi;

import java.util.List;

final class ConnectedNodesNotifier implements zzlm.zzb<NodeApi.zza> {
	final List nodes;

	ConnectedNodesNotifier(List nodes) {
		this.nodes = nodes;
	}

	@Override
	public final void zzq(NodeApi.zza listener) {
		listener.onConnectedNodes(nodes);
	}

	@Override
	public final void zznN() {
	}
}
