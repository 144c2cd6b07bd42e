package unnamed;

/**
 * Receives the outcome of a Task2: its result or the exception it failed with.
 */
public interface ResultCallback2<T> {
    void onResult(T result);

    void onError(Exception e);
}
