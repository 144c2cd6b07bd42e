/*
 * Callbacks for chat updates, each tagged with a chat id: topic reads, reactions added or removed,
 * pinned messages, user info, members joining or leaving, and connection state.
 */
package unnamed;

public interface ChatEventListener {
    void onTopicRead(long chatId, long topicId);
    void onReaction(long chatId, ReactionInfo reaction);
    void onReactionRemoved(long chatId, ReactionInfo reaction);
    void onPinned(long chatId, long messageId);
    void onUserInfo(long chatId, long userId, int status, String name, String info);
    void onMemberAdded(long chatId, long userId, String name);
    void onMemberRemoved(long chatId, long userId, String name);
    void onChatUpdate(long chatId, ConnectionState state);
}
