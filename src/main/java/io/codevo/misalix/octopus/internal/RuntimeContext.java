/*
 * Typed publish/subscribe hub. Listeners register per exact event class, optionally with an
 * Executor, and publish hands each event to every listener registered for its runtime class, in
 * subscription order. The listener and executor maps are static, so registrations are shared by
 * all RuntimeContext instances, while each instance has its own lock and default executor.
 */
package io.codevo.misalix.octopus.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RuntimeContext {
    /**
     * Maps an event Class to a LinkedList of listeners. Lookups use the exact runtime class, so a
     * listener registered for a superclass does not receive subclass events.
     */
    public static final Map subscribers = new HashMap();

    /**
     * Keyed by listener rather than by event class, so a listener has one executor for all the
     * event types it subscribed to.
     */
    public static final Map executors = new HashMap();

    public final ReentrantReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();
    public final Executor defaultExecutor;

    public RuntimeContext() {
        defaultExecutor = null;
    }

    public RuntimeContext(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    @SuppressWarnings("unchecked")
    public <T extends MarkerInterface> void publish(T event) {
        try {
            mReadWriteLock.readLock().lock();
            Class c = event.getClass();

            if (!subscribers.containsKey(c)) {
                return;
            }

            List mSubscribers = (List) subscribers.get(c);

            if( mSubscribers == null ) {
                return;
            }

            for( Iterator subscriberIterator = mSubscribers.iterator(); subscriberIterator.hasNext(); ) {
                EventListener subscriber = (EventListener)subscriberIterator.next();
                Executor e = (Executor) executors.get(subscriber);

                if (e == null) {
                    // The listener's own executor is used first, then defaultExecutor, and
                    // otherwise the call runs inline on the publishing thread while the read lock
                    // is held. An inline listener that calls subscribeOn or unsubscribe would then
                    // wait for the write lock, which ReentrantReadWriteLock never grants to a
                    // thread holding the read lock.
                    e = defaultExecutor;
                }

                if (e != null) {
                    e.execute(new EventTask<T>(subscriber, event));
                } else {
                    subscriber.onEvent(event);
                }
            }
        } finally {
            mReadWriteLock.readLock().unlock();
        }
    }

    public <T extends MarkerInterface> void subscribe(Class<T> tClass, EventListener<T> eventListener) {
        subscribeOn(null, tClass, eventListener);
    }

    public <T extends MarkerInterface> void subscribeOn(Executor executor,  Class<T> tClass, EventListener<T> eventListener ) {
        try {
            mReadWriteLock.writeLock().lock();

            if (!subscribers.containsKey(tClass)) {
                subscribers.put(tClass, new LinkedList());
            }

            if ( executor != null ) {
                // A null executor keeps any earlier mapping for this listener, and a non-null one
                // replaces it for every event type the listener is subscribed to.
                executors.put(eventListener, executor);
            }

            // Because of the contains check, subscribing the same listener to one class again only
            // updates its executor.
            if ( !((List) subscribers.get(tClass)).contains(eventListener)) {
                ((List) subscribers.get(tClass)).add(eventListener);
            }
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    public <T extends MarkerInterface> void unsubscribe(Class<T> tClass, EventListener<T> eventListener ) {
        try {
            mReadWriteLock.writeLock().lock();

            if ( subscribers.containsKey(tClass) ) {
                // The executor mapping is removed even if the listener stays subscribed to other
                // event classes, whose events then go to defaultExecutor or are delivered inline.
                executors.remove(eventListener);
                List listeners  = (List)subscribers.get(tClass);

                if( listeners != null ) {
                    listeners.remove(eventListener);
                }
            }
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Carries one listener and one event to an executor so that onEvent runs on that executor's
     * thread.
     */
    public static class EventTask<T extends MarkerInterface> implements Runnable {
        public final EventListener listener;
        public final MarkerInterface event;

        public EventTask(EventListener<T> listener, T event) {
            this.listener = listener;
            this.event = event;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            listener.onEvent(event);
        }
    }
}
