package unnamed;

/**
 * One message of a conversation as the message list shows it.
 */
public class MessageItem {
    private final long rid;
    private final long sortDate;
    private final long date;
    private final int senderId;
    private final MessageState messageState;
    private final MessageWrapper content;

    public MessageItem(long rid, long sortDate, long date, int senderId, MessageState messageState, MessageWrapper content) {
        this.rid = rid;
        this.sortDate = sortDate;
        this.date = date;
        this.senderId = senderId;
        this.messageState = messageState;
        this.content = content;
    }

    public long getRid() {
        return rid;
    }

    public long getSortDate() {
        return sortDate;
    }

    public long getDate() {
        return date;
    }

    public int getSenderId() {
        return senderId;
    }

    public MessageState getMessageState() {
        return messageState;
    }

    public MessageWrapper getContent() {
        return content;
    }
}
