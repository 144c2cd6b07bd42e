package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The messenger's outgoing messages and what it knows of each chat. A message sent here waits in
 * the outgoing queue, since there is no messaging server in this build to take it; asking the
 * server (edit, update, fetch, whether a peer may be sent to) fails for the same reason.
 */
public class MessagesModule {

    /**
     * Messages waiting to be sent, in the order they were sent here.
     */
    public static class Queue {

        private final ArrayList<Object[]> items = new ArrayList<>();

        public synchronized void add(Peer peer, Object... content) {
            Object[] item = new Object[content.length + 1];
            item[0] = peer;
            System.arraycopy(content, 0, item, 1, content.length);
            items.add(item);
        }

        public synchronized int getCount() {
            return items.size();
        }
    }

    private final Queue queue = new Queue();
    private final HashMap<Peer, ChatInfo> chats = new HashMap<>();

    public Queue queue() {
        return queue;
    }

    /**
     * No message of the chat is held here, so its last message id is 0.
     */
    public synchronized ChatInfo getChatInfo(Peer peer) {
        ChatInfo info = chats.get(peer);
        if (info == null) {
            info = new ChatInfo(0);
            chats.put(peer, info);
        }
        return info;
    }

    public void sendMessageWithMentions(Peer peer, String text, String mentions, ArrayList<Integer> mediaIds, boolean sendVideo) {
        queue.add(peer, text, mentions, mediaIds, sendVideo);
    }

    public void sendMediaGroup(Peer peer, String rid, ArrayList<String> captions, ArrayList<String> types, String filesData) {
        queue.add(peer, rid, captions, types, filesData);
    }

    public void sendMediaMessage(Peer peer, String mediaId, String dims, String caption) {
        queue.add(peer, mediaId, dims, caption);
    }

    public void sendLocation(Peer peer, Double longitude, Double latitude, String geoName, String locationId) {
        queue.add(peer, longitude, latitude, geoName, locationId);
    }

    public void sendPhoto(Peer peer, String photoUrl, int width, String caption) {
        queue.add(peer, photoUrl, width, caption);
    }

    public void sendContact(Peer peer, MessageWrapper wrapper) {
        queue.add(peer, wrapper);
    }

    public void sendInvoice(Peer peer, String invoiceLink, int amount, int currency, ExtraData payload, String username) {
        queue.add(peer, invoiceLink, amount, currency, payload, username);
    }

    public void sendDocument(Peer peer, String fileUrl, String fileName, ExtraData payload, String username) {
        queue.add(peer, fileUrl, fileName, payload, username);
    }

    public void sendReply(Peer peer, String messageRid, String rid) {
        queue.add(peer, messageRid, rid);
    }

    public void sendPoll(Peer peer, String offset, int expiryInDays, int userId, int isAnon, ExtraData answers, String question) {
        queue.add(peer, offset, expiryInDays, userId, isAnon, answers, question);
    }

    public void sendForwardMessages(Peer peer, long[] rids) {
        queue.add(peer, rids);
    }

    public Task2<Boolean> updateMessage(Peer peer, long millis, String newMessage) {
        return Task2.failed(noServer("update a message in " + peer));
    }

    public Task2<Boolean> editMessage(Peer peer, long rid, String message) {
        return Task2.failed(noServer("edit message " + rid + " in " + peer));
    }

    public Task2<Boolean> canSendMessage(Peer peer) {
        return Task2.failed(noServer("ask whether " + peer + " may be sent to"));
    }

    public Task2<Boolean> isSendable(Peer peer) {
        return Task2.failed(noServer("ask whether " + peer + " is sendable"));
    }

    public Task2<InviteUserResult> fetchMessage(Peer peer, String rid, long oid) {
        return Task2.failed(noServer("fetch message " + rid + " of " + peer));
    }

    private static IllegalStateException noServer(String what) {
        return new IllegalStateException("No messaging server to " + what);
    }
}
