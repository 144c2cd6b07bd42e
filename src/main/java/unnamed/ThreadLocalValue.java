package unnamed;

/**
 * A value held separately for each thread; a thread that never set it reads null.
 */
public class ThreadLocalValue {
    public final ThreadLocal<Object> local = new ThreadLocal<Object>();

    public Object get() {
        return local.get();
    }

    public void set(Object value) {
        local.set(value);
    }
}
