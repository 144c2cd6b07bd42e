/*
 * Wraps an actor that owns list storage: each instance starts a ListEngineActor built from the
 * given storage and provider, then forwards every request to it as a message. Write, refresh and
 * range operations send and return at once, with range results delivered to an ItemsCallback.
 * loadItem, count and loadFirst instead block the caller on a private lock until the actor's
 * callback answers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListEngine<T extends WireMessage & ListEngineItem> {
    /**
     * Shared by all instances and bumped on each construction, so the first engine's actor path is
     * list_engine/0 and the second's is list_engine/1.
     */
    public static int engineCount = 0;
    public ActorRef engine;

    public ListEngine(final ListStorage queryExecuter, final Provider2<T> provider) {
        // The anonymous factory only builds the actor once the dispatcher asks for it. The actor
        // is named "db" and registered under the counter value read before the increment.
        this.engine = DispatcherRegistry.getInstance().dispatch(NamedFactory.of(new ActorFactory() {
            @Override
            public ListEngineActor<T> create() {
                return new ListEngineActor<>(queryExecuter, provider);
            }
        }).withName("db"), "list_engine/" + engineCount++);
    }

    public T loadItem(long chatId) {
        final Object lock = new Object();
        final List results = new ArrayList();
        // The lock is taken before sending, so the callback's notify cannot run until wait()
        // releases it. Without this, a fast reply could notify before the wait and leave the
        // caller blocked for good.
        synchronized (lock) {
            this.engine.send(new ListEngineActor.LoadItem<>(chatId, new ListEngineActor.ItemCallback<T>() {
                @Override
                public void onResult(T result) {
                    synchronized (lock) {
                        // A null result adds nothing, so the list stays empty and the caller
                        // returns null.
                        if (result != null) {
                            results.add(result);
                        }
                        lock.notify();
                    }
                }
            }));
            // Blocks until the actor answers through the callback
            try {
                lock.wait();
            } catch (InterruptedException e) {
                // Interruption is reported the same way as a missing item.
                return null;
            }
            if (results.size() <= 0) {
                return null;
            }
            T t = (T) results.get(0);
            return t;
        }
    }

    public void refresh() {
        this.engine.send(new ListEngineActor.Refresh());
    }

    public void loadRange(long startChatId, int count, ItemsCallback<T> listener) {
        this.engine.send(new ListEngineActor.LoadRange<>(startChatId, count, listener));
    }

    public void loadByKey(String key, Long initValue, int direction, ItemsCallback<T> listener) {
        this.engine.send(new ListEngineActor.LoadByKey<>(key, initValue, direction, listener));
    }

    public void saveAll(List<T> items) {
        this.engine.send(new ListEngineActor.SaveAll<>(items));
    }

    public void deleteIds(long[] chatIds) {
        this.engine.send(new ListEngineActor.DeleteIds(chatIds));
    }

    /**
     * Uses the same lock-then-send pattern as loadItem; interruption or an empty result list
     * yields 0.
     */
    public int count() {
        final Object lock = new Object();
        final List res = new ArrayList();
        synchronized (lock) {
            this.engine.send(new ListEngineActor.LoadCount(new ListEngineActor.CountCallback() {
                @Override
                public void onCount(int result) {
                    synchronized (lock) {
                        // Boxed into the shared list because the anonymous callback can only hand
                        // a value back through an effectively final reference.
                        res.add(Integer.valueOf(result));
                        lock.notify();
                    }
                }
            }));
            try {
                lock.wait();
            } catch (InterruptedException e) {
                return 0;
            }
            if (res.size() <= 0) {
                return 0;
            }
            int intValue = ((Integer) res.get(0)).intValue();
            return intValue;
        }
    }

    public void loadBySearch(String query, Long initValue, int direction, ItemsCallback<T> listener) {
        this.engine.send(new ListEngineActor.LoadBySearch<>(query, initValue, direction, listener));
    }

    public void updateAll(List<T> items) {
        this.engine.send(new ListEngineActor.UpdateAll<>(items));
    }

    /**
     * Uses the same blocking pattern as loadItem for the actor's first item; returns null if there
     * is none or the wait is interrupted.
     */
    public T loadFirst() {
        final Object lock = new Object();
        final List results = new ArrayList();
        synchronized (lock) {
            this.engine.send(new ListEngineActor.LoadFirst<>(new ListEngineActor.ItemCallback<T>() {
                @Override
                public void onResult(T result) {
                    synchronized (lock) {
                        if (result != null) {
                            results.add(result);
                        }
                        lock.notify();
                    }
                }
            }));
            try {
                lock.wait();
            } catch (InterruptedException e) {
                return null;
            }
            if (results.size() <= 0) {
                return null;
            }
            T t = (T) results.get(0);
            return t;
        }
    }
}
