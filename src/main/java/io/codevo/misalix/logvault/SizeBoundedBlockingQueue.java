/*
 * FIFO string queue whose capacity is counted in UTF-8 bytes rather than in items, used as a
 * producer and consumer hand-off. offer adds without ever blocking and fails when the byte budget
 * would be exceeded. take blocks until an item exists and then subtracts the same byte count that
 * offer added. Both hold one ReentrantLock, and offer signals the notEmpty condition that take
 * waits on. Items enter only through the single-argument offer and leave only through take.
 */
package io.codevo.misalix.logvault;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

// Blocking queue bounded by the UTF-8 byte size of its strings.
public class SizeBoundedBlockingQueue implements BlockingQueue<String> {

    /**
     * UTF-8 bytes currently held; stays within 0 to maxBytes because offer checks before adding
     * and take subtracts the same amount.
     */
    public int currentBytes;
    public final int maxBytes;
    public final LinkedList items = new LinkedList();
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition notEmpty = this.lock.newCondition();

    @Override
    public boolean addAll(@NonNull Collection<? extends String> c) {
        return false;
    }

    /**
     * With maxBytes set to 0, only empty strings fit.
     */
    public SizeBoundedBlockingQueue(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    public int getMaxBytes() {
        return maxBytes;
    }

    /**
     * A null item throws NullPointerException at item.length() before the lock is taken.
     */
    @Override
    public boolean offer(String item) {
        long size = 0;
        int len = item.length();

        // Counts UTF-8 bytes: 1 for chars up to 0x7F, 2 up to 0x7FF, 4 for a high surrogate
        // covering the whole pair, and 3 otherwise. For example, "aé€" plus one surrogate-pair
        // emoji gives 1+2+3+4 = 10.
        for(int i = 0; i < len; i++) {
            char c = item.charAt(i);
            if (c <= 127) {
                size++;
            } else if (c <= 2047) {
                size += 2L;
            } else {
                if (Character.isHighSurrogate(c)) {
                    size += 4L;
                    // Skips the low surrogate, which the 4 bytes above already counted.
                    i++;
                } else {
                    size += 3L;
                }
            }
        }

        ReentrantLock lock = this.lock;
        lock.lock();

        boolean accepted;
        try {
            // Long arithmetic keeps the sum from overflowing int. For example, with maxBytes 100
            // and 95 bytes held, a 6-byte string is refused while a 5-byte one fits.
            if ((long)this.currentBytes + size <= (long)this.maxBytes) {
                this.items.add(item);
                this.currentBytes = (int)((long)this.currentBytes + size);
                Log.d("BlockingQueue", "queue size - offer:" + currentBytes);
                // Wakes one thread blocked in take.
                this.notEmpty.signal();
                return true;
            }

            accepted = false;
        } finally {
            lock.unlock();
        }

        return accepted;
    }

    @Override
    public boolean add(String s) {
        return false;
    }

    @Override
    public String remove() {
        return null;
    }

    @Override
    public String poll() {
        return null;
    }

    @Override
    public String element() {
        return null;
    }

    @Override
    public String peek() {
        return null;
    }

    @Override
    public void put(@NonNull String s) {

    }

    @Override
    public boolean offer(String s, long timeout, @NonNull TimeUnit unit) {
        return false;
    }

    @Override
    @NonNull
    public String take() throws InterruptedException {
        String result = null;
        this.lock.lockInterruptibly();

        try {
            // A loop rather than an if re-checks after each wakeup, because await can return
            // spuriously.
            while(this.items.size() == 0) {
                this.notEmpty.await();
            }

            result = (String)this.items.removeFirst();
            long size = 0;
            int len = result.length();

            // Same byte count as in offer, so currentBytes drops back by exactly what this item
            // added.
            for(int i = 0; i < len; i++) {
                char c = result.charAt(i);
                if (c <= 127) {
                    size++;
                } else if (c <= 2047) {
                    size += 2L;
                } else {
                    if (Character.isHighSurrogate(c)) {
                        size += 4L;
                        i++;
                    } else {
                        size += 3L;
                    }
                }
            }

            this.currentBytes = (int)((long)this.currentBytes - size);
            Log.d("BlockingQueue", "queue size - take:" + currentBytes);

        } finally {
            this.lock.unlock();
        }

        return result;
    }

    @Override
    public String poll(long timeout, @NonNull TimeUnit unit) {
        return null;
    }

    @Override
    public int remainingCapacity() {
        return 0;
    }

    @Override
    public boolean remove(Object o) {
        return false;
    }

    @Override
    public boolean containsAll(@NonNull Collection<?> c) {
        return false;
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        return false;
    }

    @Override
    public boolean retainAll(@NonNull Collection<?> c) {
        return false;
    }

    @Override
    public void clear() {

    }

    @Override
    public int size() {
        // Returns the bytes held, not the number of items.
        return this.currentBytes;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean contains(Object o) {
        return false;
    }

    @Override
    public Iterator<String> iterator() {
        return null;
    }

    @NonNull
    @Override
    public Object[] toArray() {
        return new Object[0];
    }

    @Override
    public <T> T[] toArray(@NonNull T[] a) {
        return null;
    }

    @Override
    public int drainTo(@NonNull Collection<? super String> c) {
        return 0;
    }

    @Override
    public int drainTo(@NonNull Collection<? super String> c, int maxElements) {
        return 0;
    }
}
