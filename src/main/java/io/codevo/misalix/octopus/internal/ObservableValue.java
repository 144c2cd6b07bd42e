/*
 * Holds a value and notifies registered listeners on the main thread when it is set. Setting
 * stores the value under the lock, then posts one task that delivers the current value to each
 * listener while holding the same lock.
 */
package io.codevo.misalix.octopus.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ObservableValue<T> {
    public final Object lock = new Object();
    public List<ResultCallback2<T>> listeners = new ArrayList<>();
    public T value = null;

    public static Object lockOf(ObservableValue observableValue) {
        return observableValue.lock;
    }

    public static Object currentValueOf(ObservableValue observableValue) {
        return observableValue.value;
    }

    public static List listenersOf(ObservableValue observableValue) {
        return observableValue.listeners;
    }

    public T getValue() {
        return this.value;
    }

    public void addListener(ResultCallback2<T> listener) {
        // Null listeners and duplicates (by equals) are ignored.
        if (listener != null && this.listeners.indexOf(listener) < 0) {
            this.listeners.add(listener);
        }
    }

    public void setValue(T value) {
        synchronized (this.lock) {
            this.value = value;
        }
        notifyListeners();
    }

    public final void notifyListeners() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (lockOf(ObservableValue.this)) {
                    // Listeners receive the value current when the task runs, not the one passed
                    // to setValue. Two quick sets may therefore both deliver the later value.
                    for (ResultCallback2 resultCallback : (List<ResultCallback2>) listenersOf(ObservableValue.this)) {
                        Looper.getMainLooper();
                        resultCallback.onResult(currentValueOf(ObservableValue.this));
                    }
                }
            }
        });
    }

    public void removeListener(ResultCallback2<T> listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }
}
