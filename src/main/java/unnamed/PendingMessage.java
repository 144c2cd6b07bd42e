/*
 * Groups a key, message text and attachment into one holder filled by its constructor.
 */
package unnamed;

public class PendingMessage {

    public String key;
    public String text;
    public Attachment2 attachment;

    public PendingMessage(String key, String text, Attachment2 attachment) {
        this.key = key;
        this.text = text;
        this.attachment = attachment;
    }

}
