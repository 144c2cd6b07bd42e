/*
 * Holds either a single entity, with kind 1, or an item array, with kind 0; the other field stays
 * null.
 */
package unnamed;

public class TaggedPayload {

    public PayloadEntity entity;
    public int kind;
    public PayloadItem[] items;

    public TaggedPayload(PayloadEntity entity) {
        this.entity = entity;
        kind = 1;
    }

    public TaggedPayload(PayloadItem[] items) {
        this.items = items;
        kind = 0;
    }

    public PayloadEntity getEntity() {
        return entity;
    }

    public PayloadItem[] getItems() {
        return items;
    }

    public int getKind() {
        return kind;
    }
}
