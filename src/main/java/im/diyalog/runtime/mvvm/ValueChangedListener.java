package im.diyalog.runtime.mvvm;

/**
 * Told of each new value of a Value it is subscribed to.
 */
public interface ValueChangedListener<T> {
    void onChanged(T val, Value<T> valueModel);
}
