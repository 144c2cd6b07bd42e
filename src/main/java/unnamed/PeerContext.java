/*
 * Event that carries a peer together with the history-loading key associated with it.
 */
package unnamed;

public class PeerContext extends BusEvent {

    private Peer peer;
    private LoadHistoryTuple key;

    public PeerContext(Peer peer, LoadHistoryTuple key) {
        this.peer = peer;
        this.key = key;
    }

    public LoadHistoryTuple getKey() {
        return key;
    }

    public Peer getPeer() {
        return peer;
    }
}
