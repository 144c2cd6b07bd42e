package unnamed;

import java.util.ArrayList;

/**
 * A named event with its list of call operations.
 */
public class NamedItems {
    private final String name;
    private final ArrayList<CallOperation> items;

    public NamedItems(String name, ArrayList<CallOperation> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CallOperation> getItems() {
        return items;
    }
}
