/*
 * Single-assignment result holder: complete or fail settles it once under its monitor, later
 * settles are ignored, and the waiting consumers of the matching kind then run outside the lock. A
 * then consumer is never called if the query fails, and a failure consumer is never called if it
 * succeeds.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A result that arrives once, now or later. Consumers added with then or failure hear of it when
 * it arrives, or at once when it is already there.
 */
public class Query<T> {

    private boolean done;
    private T result;
    private Exception error;
    private final ArrayList<ResultConsumer<T>> resultConsumers = new ArrayList<>();
    private final ArrayList<ResultConsumer<Exception>> errorConsumers = new ArrayList<>();

    public static <T> Query<T> success(T value) {
        Query<T> q = new Query<>();
        q.complete(value);
        return q;
    }

    public static <T> Query<T> failure(Exception e) {
        Query<T> q = new Query<>();
        q.fail(e);
        return q;
    }

    /**
     * Kept while pending and run at once if already successful; after a failure the consumer is
     * neither called nor kept.
     */
    public Query<T> then(ResultConsumer<T> consumer) {
        boolean now;
        synchronized (this) {
            now = done && error == null;
            if (!done) {
                resultConsumers.add(consumer);
            }
        }
        if (now) {
            consumer.apply(result);
        }
        return this;
    }

    public Query<T> failure(ResultConsumer<Exception> consumer) {
        boolean now;
        synchronized (this) {
            now = done && error != null;
            if (!done) {
                errorConsumers.add(consumer);
            }
        }
        if (now) {
            consumer.apply(error);
        }
        return this;
    }

    public void complete(T value) {
        ArrayList<ResultConsumer<T>> consumers;
        synchronized (this) {
            // The first settle wins; a second complete or fail returns with no effect.
            if (done) return;
            done = true;
            result = value;
            // Consumers are copied and run outside the lock, so other threads calling then or
            // failure are not blocked while consumer code runs.
            consumers = new ArrayList<>(resultConsumers);
            resultConsumers.clear();
            // The failure list is dropped because it can never fire once the query has succeeded.
            errorConsumers.clear();
        }
        for (ResultConsumer<T> c : consumers) {
            c.apply(value);
        }
    }

    public void fail(Exception e) {
        ArrayList<ResultConsumer<Exception>> consumers;
        synchronized (this) {
            if (done) return;
            done = true;
            error = e;
            consumers = new ArrayList<>(errorConsumers);
            resultConsumers.clear();
            errorConsumers.clear();
        }
        for (ResultConsumer<Exception> c : consumers) {
            c.apply(e);
        }
    }
}
