/*
 * Generic contract for a store that accepts items and can consume them, reporting the outcome as a
 * boolean.
 */
package unnamed;

public interface ItemStore<T> {

    public void accept(T proj);

    public boolean consume(T proj);
}
