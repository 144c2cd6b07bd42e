/*
 * Performs a one-time data migration per instance. It compares the version stored in shared
 * preferences with LATEST_VERSION, and when they differ it deletes old logs and records the new
 * version. A fast unsynchronized check plus a re-check under a class-wide lock keeps the prefs
 * read to one per instance.
 */
package io.codevo.misalix.logvault;

import android.content.Context;
import android.content.SharedPreferences;

final class LogVersionStore {

    private static final int LATEST_VERSION = 1;

    public final Context context;
    public final SharedPreferences prefs;
    public boolean initialized = false;

    public LogVersionStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(LogVault.LABEL, Context.MODE_PRIVATE);
    }

    public final void migrateIfNeeded() {
        if (initialized) {
            return;
        }

        synchronized (LogVersionStore.class) {
            if (initialized) {
                return;
            }

            int dataVersion = prefs.getInt("LOGVAULT_DATA_VERSION", 0);
            if (LATEST_VERSION == dataVersion) {
                initialized = true;
                return;
            }

            // Set before cleanup, so a cleanup that throws is not retried by this instance.
            initialized = true;

            LogFileCleaner.deleteOldLogs(context);

            // apply writes asynchronously.
            prefs.edit().putInt("LOGVAULT_DATA_VERSION", LATEST_VERSION).apply();
        }
    }
}
