/*
 * Passes every IdStore call unchanged to a wrapped store given at construction. All results and
 * side effects come from that delegate.
 */
package unnamed;

import java.util.List;

public class DelegatingStore implements IdStore {

    /**
     * Never reassigned after construction; a null delegate makes every call fail with a
     * NullPointerException.
     */
    private IdStore delegate;

    public DelegatingStore(IdStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<Long> findBefore(long key) {
        return this.delegate.findBefore(key);
    }

    @Override
    public void remove(List<Long> list) {
        this.delegate.remove(list);
    }

    @Override
    public List<Long> findAfter(long key) {
        return this.delegate.findAfter(key);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public void put(long key, long value) {
        this.delegate.put(key, value);
    }

    @Override
    public int getCount() {
        return this.delegate.getCount();
    }
}
