package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a list shows, in display order, with the data prepared for them (or null).
 */
public class DisplayList<T> {
    private final List<T> items;
    private final Object preparedData;

    public DisplayList(List<T> items, Object preparedData) {
        this.items = new ArrayList<>(items);
        this.preparedData = preparedData;
    }

    public T getItem(int index) {
        return items.get(index);
    }

    public int getSize() {
        return items.size();
    }

    public Object getPreparedData() {
        return preparedData;
    }
}
