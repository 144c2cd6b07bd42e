package unnamed;

/**
 * Work that runs when started and reports once to the given callback.
 */
public abstract class Task2<T> {

    public abstract void start(ResultCallback2<T> callback);

    public void then(ResultCallback2<T> callback) {
        start(callback);
    }

    /**
     * A task that reports the given value at once.
     */
    public static <T> Task2<T> of(final T value) {
        return new Task2<T>() {
            @Override
            public void start(ResultCallback2<T> callback) {
                callback.onResult(value);
            }
        };
    }

    /**
     * A task that fails at once with the given exception.
     */
    public static <T> Task2<T> failed(final Exception e) {
        return new Task2<T>() {
            @Override
            public void start(ResultCallback2<T> callback) {
                callback.onError(e);
            }
        };
    }
}
