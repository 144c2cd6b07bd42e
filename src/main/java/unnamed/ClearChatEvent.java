package unnamed;

/**
 * Bus event that carries the peer it concerns.
 */
public class ClearChatEvent extends BusEvent {

    public Peer peer;

    public ClearChatEvent(Peer peer) {
        this.peer = peer;
    }

    public Peer getPeer() {
        return peer;
    }
}
