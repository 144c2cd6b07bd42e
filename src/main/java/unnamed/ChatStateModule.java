package unnamed;

/**
 * Questions about the chats held on the device.
 */
public class ChatStateModule {

    private final ActorContext context;

    public ChatStateModule(ActorContext context) {
        this.context = context;
    }

    public Task2<ChatListing[]> findChats(String query) {
        return Task2.of(context.chatList().find(query, false, Integer.MAX_VALUE).toArray(new ChatListing[0]));
    }

    public Task2<ChatListing[]> getChatsByName(String name) {
        return Task2.of(context.chatList().find(name, true, Integer.MAX_VALUE).toArray(new ChatListing[0]));
    }

    public Task2<Boolean> hasChat(int chatId) {
        return Task2.of(context.chatList().getChatListing().getEntity(chatId) != null);
    }

    public Task2<Boolean> isChatPinned(int chatId) {
        ChatFilter chat = context.chatList().getChatListing().getEntity(chatId);
        return Task2.of(chat != null && chat.isPinned());
    }
}
