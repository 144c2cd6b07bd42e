/*
 * Storage provider backed by one lazily opened SQLite database and a preferences store. Each
 * create method opens the shared database and wraps a table named by a kind prefix plus the given
 * name, while preferences come from the single instance built in the constructor. clearUserData
 * and dropAllTables delete stored data, either for one user or entirely, by scanning preference
 * keys and the table list in sqlite_master.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import im.diyalog.runtime.android.AndroidContext;

import java.util.Map;

public class DiyalogDataStore implements StorageProvider {

    public AndroidPreferencesStorage prefs;
    public SQLiteDatabase database;

    public DiyalogDataStore() {
        prefs = new AndroidPreferencesStorage(AndroidContext.getContext());
    }

    @Override
    public IndexStorage createIndex(String name) {
        // The prefixes keep the kinds apart: createIndex("chat") uses table i_chat, while
        // createKeyValue("chat") uses kv_chat.
        return new SQLiteIndexStorage(openDatabase(), "i_" + name);
    }

    @Override
    public KeyValueStorage createKeyValue(String name) {
        return new SQLiteKeyValueStorage(openDatabase(), "kv_" + name);
    }

    @Override
    public ListStorage createList(String name) {
        return new SQLiteListStorage(openDatabase(), "ls_" + name);
    }

    @Override
    public PreferencesStorage createPreferencesStorage() {
        return prefs;
    }

    /**
     * Synchronized so that concurrent first calls build only one helper and connection; later
     * calls return the cached database.
     */
    public final synchronized SQLiteDatabase openDatabase() {
        if (database == null) {
            DatabaseHelper helper = new DatabaseHelper(AndroidContext.getContext(), "DIYALOG");
            database = helper.getWritableDatabase();
        }
        return database;
    }

    // Removes the given user's data, or everything when only one user is stored
    @Override
    public void clearUserData(long userId) {
        // Counts preference keys containing _auth_uid. Exactly one means a single stored user, so
        // everything is dropped; with zero or several, only entries tied to userId are removed.
        Map<String, ?> infos = prefs.getAll();
        int count = 0;
        for (Map.Entry<String, ?> item : infos.entrySet()) {
            if (item.getKey().contains("_auth_uid")) {
                count++;
            }
        }
        if (count == 1) {
            dropAllTables();
        } else {

            // Matching is a plain substring test on the decimal id, so userId 42 selects any key
            // or table name containing 42.
            for (Map.Entry<String, ?> item : infos.entrySet()) {
                if (item.getKey().contains(String.valueOf(userId))) {
                    String key = item.getKey();
                    // Clearing shared pref
                    prefs.remove(key);
                }
            }
            String query = "select name from sqlite_master where type = 'table'";
            // Reads the database field directly, so openDatabase must have run before this call.
            Cursor c = database.rawQuery(query, null);

            try {
                if (c.moveToFirst()) {
                    while (!c.isAfterLast()) {
                        String tableName = c.getString(0);
                        if (tableName.contains(String.valueOf(userId))) {
                            database.execSQL("DROP TABLE IF EXISTS '" + tableName + "'");
                        }
                        c.moveToNext();
                    }
                }
            } finally {
                c.close();
            }
        }
    }

    public void dropAllTables() {
        // Clearing shared pref
        prefs.clear();
        String query = "select name from sqlite_master where type = 'table'";
        Cursor c = database.rawQuery(query, null);

        try {
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    String tableName = c.getString(0);
                    database.execSQL("DROP TABLE IF EXISTS '" + tableName + "'");
                    c.moveToNext();
                }
            }
        } finally {
            c.close();
        }
    }
}
