package unnamed;

/**
 * Bus event that carries the peer it concerns.
 */
public class ShowChatEvent extends BusEvent {

    public Peer peer;

    public ShowChatEvent(Peer peer) {
        this.peer = peer;
    }

    public Peer getPeer() {
        return peer;
    }
}
