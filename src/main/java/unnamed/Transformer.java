/*
 * Function interface that turns one value of type T into a result of type R.
 */
package unnamed;

public interface Transformer<T, R> {
    R apply(T t);
}
