package unnamed;

import java.util.HashMap;

/**
 * Actions on one chat of the device's chat list, by the chat's id.
 */
public class ChatActionsModule {

    private final ActorContext context;
    private final HashMap<Long, ChatPhoto> photos = new HashMap<>();

    public ChatActionsModule(ActorContext context) {
        this.context = context;
    }

    public String getTitle(long peerId) {
        ChatListing chat = context.chatList().getChatListing().get(peerId);
        return chat == null ? null : chat.getTitle();
    }

    public void hideChat(long peer) {
        context.chatList().getChatListing().remove(peer);
    }

    public void removeChat(long peer) {
        context.chatList().getChatListing().remove(peer);
        synchronized (photos) {
            photos.remove(peer);
        }
    }

    public void markRead(long peer) {
        context.events().post(new MarkReadEvent(Peer.fromUniqueId(peer)));
    }

    /**
     * The listener hears the progress of the chat's work through the progress tracker.
     */
    public void setChatDraft(long peer, ProgressListener progressListener) {
        context.getProgressTracker().addListener(peer, progressListener);
    }

    public void setChatPhoto(long peer, ChatPhoto photo) {
        synchronized (photos) {
            photos.put(peer, photo);
        }
    }

    /**
     * The file's state goes to the messaging server, which is not connected here; nothing is kept
     * on the device for it.
     */
    public void updateChatState(ChatPeer peer) {
    }
}
