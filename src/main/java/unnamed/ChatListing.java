/*
 * Plain holder for one chat entry, set up in a single constructor call. Its fields are public and
 * have no setters, and pinned and origin have no getter.
 */
package unnamed;

import java.util.List;

public class ChatListing {
    public int id;
    public ProfilePhotos origin;
    public String title;
    public List messages;
    public String subtitle;
    public boolean pinned;
    public List attachments;
    /**
     * Both lists are stored as given, not copied, so later changes made by the caller show through
     * getMessages and getAttachments.
     */
    public ChatListing(int id, ProfilePhotos origin, String title, List<ListItem> messages, String subtitle, List<ListItem> attachments, boolean pinned) {
        this.id = id;
        this.origin = origin;
        this.title=title;
        this.subtitle=subtitle;
        this.pinned=pinned;
        this.messages=messages;
        this.attachments=attachments;
    }

    public List<ListItem> getMessages() {
        return this.messages;
    }
    public String getTitle() {
        return this.title;
    }
    public List<ListItem> getAttachments() {
        return this.attachments;
    }
    public String getSubtitle() {
        return this.subtitle;
    }
    public int getId() {
        return this.id;
    }
}
