package unnamed;

import java.util.List;

/**
 * A store of long values under long keys; DelegatingStore passes every call on to one.
 */
public interface IdStore {

    List<Long> findBefore(long key);

    void remove(List<Long> list);

    List<Long> findAfter(long key);

    void clear();

    void put(long key, long value);

    int getCount();
}
