package unnamed;

import im.diyalog.core.AttachedData;

import java.util.ArrayList;

/**
 * The messenger's requests to the messaging server: connecting, uploads, history, searches and
 * syncing. This build has no messaging server, so every query fails at once with an exception
 * naming the missing connection, nothing syncs, no draft comes from the server and no message
 * arrives to be counted as unread.
 */
public class MessageRequestsModule {

    public Query<ConnectionInfo> requestConnection(String key, String value, String type, Long time, String extra) {
        return Query.failure(noServer("connect"));
    }

    public Query<Result2> uploadFile(String conversationId, long fileId, String fileName, long fileSize, String contentType, String localUri, String fileExtra) {
        return Query.failure(noServer("upload the file " + fileName));
    }

    public Query<Result2> uploadAttachment(String fileId, long size, String mimeType, Long tag, ArrayList<AttachedData> runs, boolean audio, boolean image, String localUri, String extra) {
        return Query.failure(noServer("upload the attachment " + fileId));
    }

    public Query<NodeParent> requestSticker(String carrier, StickerInfo stickerSet, String sticker) {
        return Query.failure(noServer("request the sticker " + sticker));
    }

    public Query<Boolean> checkPending(NodeParent nodeParent) {
        return Query.failure(noServer("check what is pending"));
    }

    public Query<UserInfo> searchUsers(String nextLink, String query) {
        return Query.failure(noServer("search users"));
    }

    public Query<UserInfo> fetchUserInfo(String token, String query) {
        return Query.failure(noServer("fetch user info"));
    }

    public Query<ConnectionInfo> loadHistory(long value) {
        return Query.failure(noServer("load history"));
    }

    public Query<ConnectionInfo> loadMessagesAround(long value) {
        return Query.failure(noServer("load messages around " + value));
    }

    public Query<ConnectionInfo> searchMessages(String query) {
        return Query.failure(noServer("search messages"));
    }

    public void refresh() {
        Log2.log("MessageRequestsModule", "No messaging server to refresh messages from");
    }

    public void sync() {
        Log2.log("MessageRequestsModule", "No messaging server to sync messages with");
    }

    public void readHistory(long rid) {
        Log2.log("MessageRequestsModule", "No messaging server to mark history read up to " + rid);
    }

    public boolean isSyncing() {
        return false;
    }

    public String getDraftText() {
        return null;
    }

    public int getUnreadCount() {
        return 0;
    }

    private static IllegalStateException noServer(String what) {
        return new IllegalStateException("No messaging server to " + what);
    }
}
