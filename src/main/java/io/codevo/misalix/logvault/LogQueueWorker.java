/*
 * Runs queued work on a single daemon thread in FIFO order: log writes, upload pings and uploads.
 * Callers on any thread enqueue Runnables with offer. When the 1250-slot queue is full, offer
 * drops the task instead of blocking. run takes tasks one at a time and swallows every exception,
 * so one failing task does not stop the loop; the thread must be started for anything to run.
 */
package io.codevo.misalix.logvault;

import android.os.Process;

import java.net.URL;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;

final class LogQueueWorker<T> extends Thread {

    public final ArrayBlockingQueue<Runnable> taskQueue = new ArrayBlockingQueue<>(1250);
    public final LogPublisher publisher;

    public LogQueueWorker(FileLogPublisher publisher) {
        this.publisher = publisher;
        // As a daemon, the worker does not keep the process alive at exit.
        setDaemon(true);
    }

    /**
     * Sends a bodiless POST that carries only the bundle and log ids as headers; any failure is
     * ignored.
     */
    public static void sendUploadPing(URL url, Supplier sslFactorySupplier, String bundleIdentifier, String logId) {
        try {
            NetworkConnection unif = new NetworkConnection(url, sslFactorySupplier);
            unif.addRequestProperty("X-Device-BundleIdentifier", bundleIdentifier);
            unif.addRequestProperty("X-Device-LogId", logId);
            unif.post(null);
        }
        catch (Exception e) {
        }
    }

    public final void uploadLogs(URL url, String logId, String bundleIdentifier, Date dateFrom, Date dateTo, Supplier sslFactorySupplier, UploadCompleteListener listener) {

        try {
            // A fresh UUID gives the upload its own transfer directory.
            UUID taskId = UUID.randomUUID();

            LogUploader uploader = publisher.createUploader(url, logId, bundleIdentifier, dateFrom, dateTo, sslFactorySupplier, taskId);
            uploader.upload(listener);
        }
        catch (Exception e) {

        }
    }

    public final void clearAll() {
        // Drops pending tasks, including unwritten logs, before deleting the files.
        taskQueue.clear();
        publisher.clear();
    }

    public final void publish(Object log) {
        try {
            publisher.publish(log);
        }
        catch (Exception e) {

        }
    }

    public final void enqueuePing(final URL url, final Supplier sslFactorySupplier, final String logId, final String bundleIdentifier) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                sendUploadPing(url, sslFactorySupplier, bundleIdentifier, logId);
            }
        };
        // The ping is silently lost if the queue is full.
        taskQueue.offer(task);
    }

    public final void enqueueUpload(final URL url, final String logId, final String bundleIdentifier, final Date dateFrom, final Date dateTo, final Supplier sslFactorySupplier, final UploadCompleteListener listener) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                uploadLogs(url, logId, bundleIdentifier, dateFrom, dateTo, sslFactorySupplier, listener);
            }
        };
        taskQueue.offer(task);
    }

    public final boolean enqueueLog(final String log) {
        if (log == null) return false;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                publish(log);
            }
        };
        // Returns false for a null log or a full queue, so the caller can tell the entry was not
        // queued.
        return taskQueue.offer(task);
    }

    @Override
    public final void run() {
        // 10 is Android's background thread priority, so logging yields to foreground work.
        Process.setThreadPriority(10);
        while (true) {
            try {
                // Blocks until a task is available.
                Runnable task = taskQueue.take();
                task.run();
            }
            catch (Exception e) {

            }
        }
    }
}
