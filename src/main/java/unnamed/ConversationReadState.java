package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

/**
 * The latest dates up to which a conversation's peer has read and received messages (0 = none).
 */
public class ConversationReadState {
    private final ValueModel<Long> readDate;
    private final ValueModel<Long> receiveDate;

    public ConversationReadState(Peer peer) {
        this.readDate = new ValueModel<>("conversation." + peer.getUniqueId() + ".read", 0L);
        this.receiveDate = new ValueModel<>("conversation." + peer.getUniqueId() + ".receive", 0L);
    }

    public ValueModel<Long> getReadDate() {
        return readDate;
    }

    public ValueModel<Long> getReceiveDate() {
        return receiveDate;
    }
}
