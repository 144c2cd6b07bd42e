package unnamed;

/**
 * A chat as the device's chat list stores it; ChatListing is its view model.
 */
public class ChatFilter {

    private final int id;
    private final String title;
    private final boolean pinned;

    public ChatFilter(int id, String title, boolean pinned) {
        this.id = id;
        this.title = title;
        this.pinned = pinned;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPinned() {
        return pinned;
    }
}
