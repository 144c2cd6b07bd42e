/*
 * Callback that receives one value of type T through apply.
 */
package unnamed;

public interface ResultConsumer<T> {
    void apply(T t);
}
