package unnamed;

/**
 * A group as the messenger stores it; Group2 is its view model.
 */
public class GroupInfo {

    private final int id;
    private final String title;

    public GroupInfo(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
