package unnamed;

import im.diyalog.runtime.mvvm.MVVMCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list held on the device. Questions about other users' names are the messaging
 * server's, which is not connected here; they fail with a connection error.
 */
public class ChatListModule {

    private final MVVMCollection<ChatFilter, ChatListing> chats = new MVVMCollection<>("chats",
            chat -> new ChatListing(chat.getId(), null, chat.getTitle(), new ArrayList<ListItem>(), null,
                    new ArrayList<ListItem>(), chat.isPinned()));

    public MVVMCollection<ChatFilter, ChatListing> getChatListing() {
        return chats;
    }

    /**
     * The chats whose title contains the text (or equals it, when exact), at most limit of them.
     */
    public List<ChatListing> find(String text, boolean exact, int limit) {
        ArrayList<ChatListing> found = new ArrayList<>();
        for (ChatFilter chat : chats.getAll()) {
            if (found.size() >= limit) {
                break;
            }
            String title = chat.getTitle();
            if (title != null && text != null
                    && (exact ? title.equals(text) : title.toLowerCase().contains(text.toLowerCase()))) {
                found.add(chats.get(chat.getId()));
            }
        }
        return found;
    }

    public Task2<ChatListing[]> getChats(int nodes) {
        ArrayList<ChatListing> list = new ArrayList<>();
        for (ChatFilter chat : chats.getAll()) {
            if (list.size() >= nodes) {
                break;
            }
            list.add(chats.get(chat.getId()));
        }
        return Task2.of(list.toArray(new ChatListing[0]));
    }

    public Task2<Boolean> isChatExisting(String name) {
        return Task2.of(!find(name, true, 1).isEmpty());
    }

    public Task2<Boolean> isChatMember(String username) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Boolean> isUsernameTaken(String username) {
        return Task2.failed(new RpcConnectionException());
    }

    /**
     * Gives the chat a new title on the device; false when there is no such chat.
     */
    public Task2<Boolean> updateChatListing(int id, String value) {
        ChatFilter chat = chats.getEntity(id);
        if (chat == null) {
            return Task2.of(false);
        }
        chats.put(id, new ChatFilter(id, value, chat.isPinned()));
        return Task2.of(true);
    }
}
