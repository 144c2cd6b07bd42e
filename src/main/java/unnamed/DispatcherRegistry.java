/*
 * Keeps named Dispatcher instances in a map and sends each actor creation to one of them, chosen
 * by the factory's name. A null name falls back to "default". A dispatcher must exist before any
 * dispatch names it, and the shared INSTANCE starts with the default one.
 */
package unnamed;

import java.util.HashMap;

public class DispatcherRegistry {
    public static final DispatcherRegistry INSTANCE = new DispatcherRegistry();
    /**
     * Keyed by dispatcher id. Every read and write of this map in this class happens inside
     * synchronized on the map itself.
     */
    public final HashMap dispatchers;
    public ErrorHandler errorHandler;

    public DispatcherRegistry() {
        this(true);
    }

    /**
     * Passing false leaves the map empty, so dispatching an unnamed factory throws until a
     * "default" dispatcher is created.
     */
    public DispatcherRegistry(boolean isCreateDefaultQueue) {
        this.dispatchers = new HashMap();
        if (isCreateDefaultQueue) {
            createDispatcher("default");
        }
    }

    public static DispatcherRegistry getInstance() {
        return INSTANCE;
    }

    public ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    /**
     * Wraps the creator so that the dispatcher named by dispatcherId builds the actor for key.
     */
    public ActorRef registerFactoryWithKey(final String key, String dispatcherId, final Creator<? extends Actor> creator) {
        return dispatch(NamedFactory.of(new ActorFactory() {
            public Actor create() {
                return (Actor) creator.create();
            }
        }).withName(dispatcherId), key);
    }

    public ActorRef registerFactory(final String key, final Creator<? extends Actor> creator) {
        return dispatch(NamedFactory.of(new ActorFactory() {
            public Actor create() {
                return (Actor) creator.create();
            }
        }), key);
    }

    public ActorRef registerCallable(String key, ActorFactory executor) {
        return dispatch(NamedFactory.of(executor), key);
    }

    public ActorRef dispatch(NamedFactory executor, String key) {
        String dispatcherId;
        if (executor.getName() == null) {
            dispatcherId = "default";
        } else {
            dispatcherId = executor.getName();
        }
        Dispatcher dispatcher;
        // Only the lookup is locked; createActor runs outside the lock. An unknown id throws
        // RuntimeException with that id in the message.
        synchronized (this.dispatchers) {
            if (this.dispatchers.containsKey(dispatcherId)) {
                dispatcher = (Dispatcher) this.dispatchers.get(dispatcherId);
            } else {
                throw new RuntimeException("Unknown dispatcherId '" + dispatcherId + "'");
            }
        }
        return dispatcher.createActor(key, executor);
    }

    public ActorRef dispatchRequest(ActorRequest request) {
        return dispatch(request.getFactory(), request.getPath());
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void createDispatcher(String key) {
        // Uses 1.5 threads per core, capped at 4. For example, 2 cores give 3 threads, and 4 cores
        // give 6, which is cut to 4.
        createDispatcherWithThreads(key, Math.min((int) (PlatformRuntime.getCoresCount() * 1.5f), 4));
    }

    public void createDispatcherWithThreads(String key, int threadsCount) {
        synchronized (this.dispatchers) {
            // An existing key is left as it is, so a second call with another thread count has no
            // effect. A single-threaded platform always gets 1 thread.
            if (!this.dispatchers.containsKey(key)) {
                this.dispatchers.put(key, new Dispatcher(key, ThreadPriority.LOW, this, PlatformRuntime.isSingleThreaded() ? 1 : threadsCount));
            }
        }
    }
}
