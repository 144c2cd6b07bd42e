package io.codevo.misalix.octopus.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * a: posts to the main thread (default for listeners added without an executor).
 * b: runs on the calling thread.
 */
final class TaskExecutors {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable r) {
            handler.post(r);
        }
    };
    public static final Executor b = new CurrentThreadExecutor();

    private TaskExecutors() {
    }
}
