/*
 * Callback that reports success, or failure with a ConversationRepresentativeError holding code
 * and message.
 */
package im.diyalog.core.entity;

public interface ConversationRepresentativeResult {
    void success();

    void failure(ConversationRepresentativeError conversationRepresentativeError);
}
