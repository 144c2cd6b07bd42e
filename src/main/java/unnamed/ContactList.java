package unnamed;

/**
 * The account's contact list and the state of its online-help chat.
 */
public class ContactList {

    private final StringValueModel chatState = new StringValueModel("contacts.chatState", null);
    private boolean loaded;

    public StringValueModel getChatState() {
        return chatState;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Marks the list to be loaded again. The contacts come from the messaging server, which is not
     * connected here, so the list stays as it is until then.
     */
    public void refresh() {
        loaded = false;
    }
}
