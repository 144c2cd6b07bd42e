package im.diyalog.runtime.mvvm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A named, observable value. Listeners are called on the main thread: directly when the change
 * happens there, otherwise posted to it.
 */
public abstract class Value<T> {

    private static Handler mainHandler;

    private final String name;
    private final ArrayList<ValueChangedListener<T>> listeners = new ArrayList<>();

    public Value(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract T get();

    /**
     * Subscribes and tells the listener the current value at once.
     */
    public void subscribe(ValueChangedListener<T> listener) {
        subscribe(listener, true);
    }

    /**
     * With notify false the listener only hears of later changes.
     */
    public void subscribe(ValueChangedListener<T> listener, boolean notify) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
        }
        if (notify) {
            listener.onChanged(get(), this);
        }
    }

    public void unsubscribe(ValueChangedListener<T> listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    protected void notifyChange(final T value) {
        final ArrayList<ValueChangedListener<T>> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        if (copy.isEmpty()) {
            return;
        }
        Runnable notifier = new Runnable() {
            @Override
            public void run() {
                for (ValueChangedListener<T> l : copy) {
                    l.onChanged(value, Value.this);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifier.run();
        } else {
            synchronized (Value.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(notifier);
        }
    }
}
