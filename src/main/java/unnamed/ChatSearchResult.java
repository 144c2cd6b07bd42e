package unnamed;

/**
 * A chat found by a search of the chat list.
 */
public class ChatSearchResult {

    private final ChatListing chat;

    public ChatSearchResult(ChatListing chat) {
        this.chat = chat;
    }

    public ChatListing getChat() {
        return chat;
    }
}
