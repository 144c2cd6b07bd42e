package unnamed;

/**
 * A member of a chat, by user id.
 */
public class ChatMember {

    private final int uid;

    public ChatMember(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }
}
