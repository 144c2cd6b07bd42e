package im.diyalog.runtime.mvvm;

/**
 * Told whenever either of two bound values changes, with the current value of both.
 */
public interface ValueDoubleChangedListener<T, V> {
    void onChanged(T val, Value<T> valueModel, V val2, Value<V> valueModel2);
}
