package unnamed;

import java.util.ArrayList;

public class QuickReplyMessage extends MessageWrapper {
    public QuickReplyMessage(ConfigSource source) {
        super(source);
    }

    /**
     * The JSON keys of the replies and the last message are not in the tree, so none is read:
     * the notification gets no reply buttons.
     */
    public ArrayList<ContactInfo> getReplies() {
        return new ArrayList<>();
    }

    public String getLastMessage() {
        return null;
    }
}
