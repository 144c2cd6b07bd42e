/*
 * Callback contract for chat events: new messages, date ranges, updates and removals tied to a
 * server date, acks, errors, and notices of sends, edits, deletes, reactions and typing; an
 * implementer must provide all eleven methods.
 */
package unnamed;

public interface MessageEventListener {
    public void onMessage(ChatMessage message);
    public void onRange(long minDate, long maxDate);
    public void onUpdate(long serverDate, ChatMessage message);
    public void onRemove(long serverDate, ChatMessage message);
    public void onAck(long peerId, long serverDate);
    public void onError(ChatMessage existingMessage);
    public void onSend(long sender, long to, int type, String body, String mimeType);
    public void onEdit(long sender, long to, String body);
    public void onDelete(long sender, long to, String body);
    public void onReaction(long messageId, Reaction reaction);
    public void onTyping(long sender, boolean to, boolean body);
}
