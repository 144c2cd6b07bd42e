package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's two places to run work: dispatch posts to the main thread, run queues on the
 * background "app_dispatcher" thread.
 */
public class AppDispatcher {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static DispatchQueue queue;

    public static void dispatch(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static synchronized void run(Runnable runnable) {
        if (queue == null) {
            queue = new DispatchQueue("app_dispatcher", ThreadPriority.LOW);
        }
        queue.dispatch(runnable);
    }
}
