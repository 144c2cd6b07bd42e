/*
 * Generic supplier: get returns a value of type T and takes no arguments.
 */
package unnamed;

public interface Provider2<T> {
    T get();
}
