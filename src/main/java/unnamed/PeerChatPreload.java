/*
 * Bus event of type peer_chat_preload carrying a peer; toString requires peer to be non-null.
 */
package unnamed;

public class PeerChatPreload extends BusEvent {

    public Peer peer;

    @Override
    public String getType() {
        return "peer_chat_preload";
    }

    public Peer getPeer() {
        return peer;
    }

    @Override
    public String toString() {
        return "peer_chat_preload {" + peer.toIdString() + "}";
    }
}
