package unnamed;

/**
 * One message to notify of: the chat it came in, its sender, the account that received it, and its
 * content.
 */
public class MessageNotification {
    private final Peer peer;
    private final int senderUid;
    private final int receiverUid;
    private final NotificationContent content;

    public MessageNotification(Peer peer, int senderUid, int receiverUid, NotificationContent content) {
        this.peer = peer;
        this.senderUid = senderUid;
        this.receiverUid = receiverUid;
        this.content = content;
    }

    public Peer getPeer() {
        return peer;
    }

    public int getSenderUid() {
        return senderUid;
    }

    public int getReceiverUid() {
        return receiverUid;
    }

    public NotificationContent getContent() {
        return content;
    }
}
