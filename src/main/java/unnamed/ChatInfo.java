package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

/**
 * What the messenger knows of one chat: the id of its last message.
 */
public class ChatInfo {

    private final ValueModel<Long> id;

    public ChatInfo(long id) {
        this.id = new ValueModel<>("chat.id", id);
    }

    public ValueModel<Long> getId() {
        return id;
    }
}
