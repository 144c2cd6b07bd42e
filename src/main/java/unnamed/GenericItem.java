package unnamed;

import java.util.ArrayList;

/**
 * One card of a template message: texts, image, message id and buttons.
 */
public class GenericItem {
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String subject;
    public final String messageId;
    public final ArrayList<UserProfile> buttons;

    public GenericItem(String title, String description, String imageUrl, String subject, String messageId, ArrayList<UserProfile> buttons) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.subject = subject;
        this.messageId = messageId;
        this.buttons = buttons;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessageId() {
        return messageId;
    }

    public ArrayList<UserProfile> getButtons() {
        return buttons;
    }
}
