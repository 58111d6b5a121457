/*
 * Pairs a set of peer strings with a timestamp; both fields are final, but the set is stored as it
 * was passed in.
 */
package unnamed;

import java.util.Set;

public final class PeerScan {
    public PeerScan(Set<String> peers, long timestamp) {
        super();
        this.peers = peers;
        this.timestamp = timestamp;
    }

    final public Set<String> peers;
    final public long timestamp;

}
