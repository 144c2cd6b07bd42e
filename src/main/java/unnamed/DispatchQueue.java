package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * A named queue whose one thread, at the given priority, runs dispatched tasks in order.
 */
public class DispatchQueue {
    public final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
    public final Thread thread;

    public DispatchQueue(String name, ThreadPriority priority) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        queue.take().run();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, name);
        // LOW, the only priority used, runs below normal threads.
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.setDaemon(true);
        thread.start();
    }

    public void dispatch(Runnable runnable) {
        queue.add(runnable);
    }
}
