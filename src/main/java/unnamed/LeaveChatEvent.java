package unnamed;

/**
 * Bus event that carries the peer it concerns.
 */
public class LeaveChatEvent extends BusEvent {

    public Peer peer;

    public LeaveChatEvent(Peer peer) {
        this.peer = peer;
    }

    public Peer getPeer() {
        return peer;
    }
}
