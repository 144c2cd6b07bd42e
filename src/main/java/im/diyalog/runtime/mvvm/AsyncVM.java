package im.diyalog.runtime.mvvm;

import android.os.Handler;
import android.os.Looper;

/**
 * A view model that receives events from any thread and handles them on the main thread.
 * Events posted after detach are dropped.
 */
public abstract class AsyncVM {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean detached = false;

    protected void postEvent(final Object event) {
        if (detached) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!detached) {
                    onEvent(event);
                }
            }
        });
    }

    protected abstract void onEvent(Object event);

    public void detach() {
        detached = true;
    }

    public boolean isDetached() {
        return detached;
    }
}
