package unnamed;

/**
 * A user as the messenger stores it; StatusModel is its view model.
 */
public class UserKey {

    private final int id;
    private final String name;

    public UserKey(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
