/*
 * Pairs an int tag with a value. The value is stored as an Object, and getValue casts it back to T
 * without a check.
 */
package unnamed;

public class Tagged<T> {
    // Tag
    public int tag;
    // Value
    public Object value;

    public Tagged(int tag, T value) {
        this.tag = tag;
        this.value = value;
    }

    public int getTag() {
        return tag;
    }

    public T getValue() {
        return (T) value;
    }
}
