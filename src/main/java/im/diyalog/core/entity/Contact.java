package im.diyalog.core.entity;

/**
 * A contact of the user: its user id and the name shown for it.
 */
public class Contact {
    private final int uid;
    private final String name;

    public Contact(int uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
