/*
 * Keeps a registry of log vaults keyed by id, where the null id is the default vault, and hands
 * out a shared no-op vault for ids never registered. Each real vault owns a worker thread backed
 * by a FileLogPublisher. log starts that thread lazily and enqueues timestamped lines, while the
 * upload methods enqueue upload jobs, and optional ping jobs, with the vault's app id and
 * socket-factory supplier. The many initialize variants all reach one of two registration methods,
 * and the first registration for an id wins.
 */
package io.codevo.misalix.logvault;

import android.content.Context;

import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLSocketFactory;

public class LogVault {

    /**
     * Lazily created no-op vault that is returned for every unknown id.
     */
    public static LogVault instance;

    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Null only in the no-op vault, whose constructor skips creating the worker.
     */
    public final LogQueueWorker<String> worker;

    /**
     * Handed to the worker with each ping or upload job, so replacing it affects only jobs queued
     * afterwards.
     */
    public Supplier socketFactorySupplier;
    /**
     * API key of the last accepted upload request; a repeat of the same key is ignored.
     */
    public String lastSent;
    public final String appId;

    public static final String LABEL = new Object() {
        @Override
        public final String toString() {
            // Each int cast to byte keeps only its low 8 bits, and new String decodes the bytes
            // with the platform default charset.
            byte[] buffer = { (byte)397132, (byte)3919, (byte)1863, (byte)342, (byte)66113, (byte)55125, (byte)1220940, (byte)31001684 };
            return new String(buffer);
        }
    }.toString();

    /**
     * Vaults by id; HashMap accepts the null key that the default vault uses.
     */
    public static final HashMap vaults = new HashMap();

    // Uncaught exceptions on the worker thread are ignored.
    public static void handleUncaughtException(Thread paramThread, Throwable paramThrowable) {
    }

    /**
     * All five factory getters return null, and a null factory makes NetworkConnection keep the
     * connection's default SSL socket factory.
     */
    public static SSLSocketFactory getPrimarySocketFactory() {
        return null;
    }

    public static SSLSocketFactory getFallbackSocketFactory() {
        return null;
    }

    public static SSLSocketFactory getBackupSocketFactory() {
        return null;
    }

    public static SSLSocketFactory getDefaultSocketFactory() {
        return null;
    }

    public static SSLSocketFactory getTimedSocketFactory() {
        return null;
    }

    /**
     * Builds an SSL context for the alias through SslContexts and returns its socket factory; this
     * runs each time the supplier is asked.
     */
    public static SSLSocketFactory createSocketFactory(String alias) {
        return SslContexts.getInstance().createSslContext(alias).getSocketFactory();
    }

    public static LogVault getDefaultInstance() {
        return getInstance(null);
    }

    /**
     * Falls back to the shared no-op vault when no vault is registered for the id, so callers
     * never get null.
     */
    public static LogVault getInstance(String id) {
        LogVault vault = (LogVault)vaults.get(id);

        if (vault == null) {
            if (instance == null) {
                synchronized (LogVault.class) {
                    if (instance == null) {
                        instance = new NoOpLogVault();
                    }
                }
            }

            vault = instance;
        }

        return vault;
    }

    public static synchronized void initialize(Context context, String id, byte[] key) {
        initializeVault(context, id, key, 0L, null, () -> LogVault.getPrimarySocketFactory());
    }

    public static synchronized void initializeWithTimeout(Context context, String id, byte[] key, long processTimeMillis) {
        initializeVault(context, id, key, processTimeMillis, null, () -> LogVault.getTimedSocketFactory());
    }

    public static synchronized void initializeWithSupplier(Context context, String id, byte[] key, long processTimeMillis, Supplier<SSLSocketFactory> supplier) {
        initializeVault(context, id, key, processTimeMillis, null, supplier);
    }

    /**
     * Here the last argument becomes the constructor's alias, which selects an SslContexts
     * factory, and the vault gets no app id.
     */
    public static synchronized void initializeWithIdAliasAndTimeout(Context context, String id, byte[] key, long timeoutMillis, String appId) {
        try {
            if (!vaults.containsKey(id)) {
                // Constructor failures are swallowed and leave the id unregistered, so getInstance
                // keeps returning the no-op vault.
                vaults.put(id, new LogVault(context, key, id, timeoutMillis, appId, null, null));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the alias path, appId reaches the vault as its app id and the alias stays null, so
     * with a null supplier the factory is built for a null alias.
     */
    public static synchronized void initializeVault(Context context, String id, byte[] key, long timeoutMillis, String appId, Supplier<SSLSocketFactory> supplier) {
        try {
            if (!vaults.containsKey(id)) {
                vaults.put(id, new LogVault(context, key, id, timeoutMillis, null, appId, supplier));
            }
        } catch (Exception e) {
        }
    }

    public static synchronized void initializeWithIdAndAlias(Context context, String id, byte[] key, String alias) {
        initializeWithIdAliasAndTimeout(context, id, key, 0L, alias);
    }

    /**
     * Registers the default null-id vault with a supplier that yields null, so uploads keep the
     * connection's default socket factory.
     */
    public static synchronized void initializeWithNoPinning(Context context, byte[] key) {
        initializeVault(context, null, key, 0L, null, () -> getBackupSocketFactory());
    }

    public static synchronized void initializeWithFallbackSocket(Context context, byte[] key, long timeoutMillis) {
        initializeVault(context, null, key, timeoutMillis, null, () -> getFallbackSocketFactory());
    }

    public static synchronized void initializeWithAlias(Context context, byte[] key, String alias) {
        initializeWithIdAliasAndTimeout(context, null, key, 0L, alias);
    }

    /**
     * The parameter named id is passed on as the alias, not as a vault id, and the vault registers
     * under the null id.
     */
    public static synchronized void initializeWithAliasAndTimeout(Context context, byte[] key, long num, String id) {
        initializeWithIdAliasAndTimeout(context, null, key, num, id);
    }

    public void flush() {
        this.worker.clearAll();
    }

    public boolean isWaiting() {
        // True only after start, while the worker thread is in Thread.State.WAITING; before the
        // first log call the thread is NEW.
        return this.worker.getState().equals(Thread.State.WAITING);
    }

    public boolean log(String message) {
        // compareAndSet lets exactly one caller start the thread, since a Thread may be started
        // only once.
        if (this.started.compareAndSet(false, true)) {
            this.worker.start();
        }

        // Null or empty messages report success without being queued; other messages get the
        // current epoch milliseconds and a space prepended, as in "12345 boot ok".
        return (message == null || message.isEmpty()) || this.worker.enqueueLog(Long.toString(System.currentTimeMillis()) + " " + message);
    }

    public void setSocketFactorySupplier(Supplier<SSLSocketFactory> supplier) {
        // A null supplier is ignored and the current one is kept.
        if (supplier != null) {
            this.socketFactorySupplier = supplier;
        }
    }

    public void uploadToUrl(URL primaryServer, String apiKey, UploadCompleteListener listener) {
        this.uploadWithBackup(primaryServer, null, apiKey, null, null, listener);
    }

    public void uploadBetweenDates(URL url, String alias, Date startDate, Date endDate, UploadCompleteListener listener) {
        this.uploadWithBackup(url,null, alias, startDate, endDate, listener);
    }

    public void uploadWithBackup(URL primaryServer, URL backupServer, String apiKey, Date startDate, Date endDate, UploadCompleteListener listener) {
        // Both early returns skip the listener entirely, so it is not called for a null or
        // repeated key.
        if (apiKey == null) {
            return;
        }

        if (apiKey.equals(this.lastSent)) {
            return;
        }

        // The key is recorded before queuing, so a later call with the same key is dropped even if
        // the first upload fails.
        this.lastSent = apiKey;

        // The ping to the backup server is queued ahead of the upload.
        if (backupServer != null) {
            this.worker.enqueuePing(backupServer, this.socketFactorySupplier, apiKey, this.appId);
        }

        this.worker.enqueueUpload(primaryServer, apiKey, this.appId, startDate, endDate, this.socketFactorySupplier, listener);
    }

    public LogVault(Context context, byte[] key, String id, long timeoutMillis, String alias, String appId, Supplier<SSLSocketFactory> supplier) {
        // The worker thread is created here but is started only by the first log call.
        final FileLogPublisher publisher = new FileLogPublisher(context, id, key, timeoutMillis);

        this.worker = new LogQueueWorker<String>(publisher);
        this.worker.setUncaughtExceptionHandler((t,e) -> handleUncaughtException(t, e));
        this.appId = appId;


        if (supplier != null) {
            this.socketFactorySupplier = supplier;
        } else {
            // Without a supplier, the alias picks the SslContexts factory, which is built anew on
            // each request.
            this.socketFactorySupplier = () -> createSocketFactory(alias);
        }
    }

    /**
     * Used by NoOpLogVault; the worker stays null and no upload or logging state is set up.
     */
    public LogVault() {
        this.worker = null;
        this.socketFactorySupplier = () -> getDefaultSocketFactory();
        this.appId = null;
    }

    /**
     * Returned for unregistered ids: log reports false, and uploadToUrl and flush do nothing.
     */
    public static final class NoOpLogVault extends LogVault {
        public NoOpLogVault() {
        }

        @Override
        public final boolean log(String message) {
            return false;
        }

        @Override
        public final void uploadToUrl(URL server, String alias, UploadCompleteListener listener) {
        }

        @Override
        public final void flush() {
        }
    }
}
