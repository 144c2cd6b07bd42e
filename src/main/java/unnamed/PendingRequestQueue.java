/*
 * Keeps one FIFO list of items per tag and serves the tags in turn, with at most one item per tag
 * in flight. allocateId registers a tag, and add places items under it. poll takes the first item
 * of the first ready tag and marks that tag as processing until release re-queues it at the back,
 * if it still has items. For example, with A1, A2 and B1 added, poll gives A1 and then B1; release
 * of A then makes A2 ready. Listeners hear onItemsAvailable when the ready list was empty before
 * an add or release.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PendingRequestQueue<T> {
    public IdGenerator idGenerator;
    public HashMap<Integer, TaggedQueue<T>> waitingById;
    public LinkedList<TaggedQueue<T>> readyQueue;
    public ArrayList<QueueListener> listeners;

    public PendingRequestQueue() {
        idGenerator = RuntimeFactory.createIdGenerator(0);
        waitingById = new HashMap<>();
        readyQueue = new LinkedList<>();
        listeners = new ArrayList<>();
    }

    /**
     * Entries enter readyQueue only with at least one item, so removing the first item here does
     * not fail.
     */
    public synchronized Tagged<T> poll() {
        if (readyQueue.isEmpty()) return null;
        TaggedQueue<T> entry = readyQueue.remove(0);
        entry.setProcessing(true);
        T removedItem = entry.getItems().remove(0);
        return new Tagged<>(entry.getTag(), removedItem);
    }

    /**
     * Drops the tag and all its waiting items. A later release for this tag finds no entry and
     * does nothing.
     */
    public synchronized void cancel(int tag) {
        TaggedQueue<T> entry = waitingById.remove(tag);
        if (entry != null) {
            readyQueue.remove(entry);
        }
    }

    public synchronized void add(int tag, T item) {
        addItem(tag, item, false);
    }

    /**
     * An item for an unregistered or cancelled tag is silently dropped. first=true puts the item
     * at the head of the tag's list.
     */
    public synchronized void addItem(int tag, T item, boolean first) {
        TaggedQueue<T> entry = waitingById.get(tag);
        if (entry == null) return;

        boolean wasEmpty = readyQueue.isEmpty();
        boolean itemsEmpty = entry.getItems().isEmpty();

        if (first) {
            entry.getItems().add(0, item);
        } else {
            entry.getItems().add(item);
        }

        // The tag joins the ready list only when its list was empty and it is not in flight.
        // Otherwise it is already queued, or release will queue it.
        if (itemsEmpty && !entry.isProcessing()) {
            readyQueue.add(entry);
        }

        // Listeners are notified whenever the ready list was empty before this call, even if this
        // tag was not added to it.
        if (wasEmpty) {
            Iterator<QueueListener> listenerIterator = listeners.iterator();
            while (listenerIterator.hasNext()) {
                QueueListener listener = listenerIterator.next();
                listener.onItemsAvailable();
            }
        }
    }

    public synchronized void addListener(QueueListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void release(Tagged<T> tagged) {
        TaggedQueue<T> entry = waitingById.get(tagged.getTag());

        if (entry == null) {
            return;
        }

        entry.setProcessing(false);

        if (!entry.getItems().isEmpty()) {
            boolean wasEmpty = readyQueue.isEmpty();

            readyQueue.add(entry);

            if (wasEmpty) {
                Iterator<QueueListener> iterator = listeners.iterator();

                while (iterator.hasNext()) {
                    QueueListener listener = (QueueListener) iterator.next();
                    listener.onItemsAvailable();
                }
            }
        }
    }

    /**
     * Each tag from idGenerator gets an empty entry, and adds for that tag are accepted only after
     * this call.
     */
    public synchronized int allocateId() {
        int tag = idGenerator.next();

        waitingById.put(tag, new TaggedQueue<>(tag));

        return tag;
    }

    /**
     * Returns a copy, so changing it does not affect the queue; an unknown tag gives an empty
     * list.
     */
    public synchronized List<T> snapshot(int tag) {
        TaggedQueue<T> entry = waitingById.get(tag);

        if (entry == null) {
            return new ArrayList<T>();
        } else {
            return new ArrayList<T>(entry.getItems());
        }
    }
}
