/*
 * Event that carries a list of contact items, a list of group references and a callback, all set
 * once in the constructor.
 */
package unnamed;

import java.util.List;

public class ItemsBundle extends BaseEvent {
    public List<ContactItem> items;
    public List<GroupRef> links;
    public Runnable callback;

    public ItemsBundle(List<ContactItem> items, List<GroupRef> links, Runnable callback) {
        this.items = items;
        this.links = links;
        this.callback = callback;
    }

    public Runnable getCallback() {
        return callback;
    }

    public List<GroupRef> getLinks() {
        return links;
    }

    public List<ContactItem> getItems() {
        return items;
    }
}
