package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the chats held on the device.
 */
public class ChatSearchModule {

    private final ActorContext context;

    public ChatSearchModule(ActorContext context) {
        this.context = context;
    }

    /**
     * At most limit chats whose title contains the text.
     */
    public List<ChatSearchResult> searchChats(int limit, String text) {
        ArrayList<ChatSearchResult> results = new ArrayList<>();
        for (ChatListing chat : context.chatList().find(text, false, limit)) {
            results.add(new ChatSearchResult(chat));
        }
        return results;
    }
}
