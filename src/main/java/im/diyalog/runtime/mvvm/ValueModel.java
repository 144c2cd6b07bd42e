package im.diyalog.runtime.mvvm;

/**
 * A Value that holds its own state; change stores a new one and tells the listeners.
 */
public class ValueModel<T> extends Value<T> {

    private volatile T value;

    public ValueModel(String name, T defaultValue) {
        super(name);
        this.value = defaultValue;
    }

    @Override
    public T get() {
        return value;
    }

    /**
     * Returns false, and tells no one, when the new value equals the current one.
     */
    public boolean change(T value) {
        T old = this.value;
        if (old == value || (old != null && old.equals(value))) {
            return false;
        }
        this.value = value;
        notifyChange(value);
        return true;
    }
}
