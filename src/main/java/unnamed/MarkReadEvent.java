package unnamed;

/**
 * Bus event that carries the peer it concerns.
 */
public class MarkReadEvent extends BusEvent {

    public Peer peer;

    public MarkReadEvent(Peer peer) {
        this.peer = peer;
    }

    public Peer getPeer() {
        return peer;
    }
}
