package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import im.diyalog.runtime.android.AndroidContext;

import java.io.File;
import java.util.ArrayList;

/**
 * The messenger's on-device database, "DIYALOG".
 */
public class DatabaseModule {

    public static final String DATABASE = "DIYALOG";

    private final Cache cache = new Cache();

    public Cache cache() {
        return cache;
    }

    public static class Cache {

        /**
         * Empties every table of the database and keeps the tables.
         */
        public synchronized void clear() {
            Context context = AndroidContext.getContext();
            File file = context.getDatabasePath(DATABASE);
            if (!file.exists()) {
                return;
            }
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            try {
                ArrayList<String> tables = new ArrayList<>();
                Cursor c = db.rawQuery("select name from sqlite_master where type = 'table'", null);
                try {
                    while (c.moveToNext()) {
                        tables.add(c.getString(0));
                    }
                } finally {
                    c.close();
                }
                for (String table : tables) {
                    if (!table.equals("android_metadata") && !table.startsWith("sqlite_")) {
                        db.execSQL("DELETE FROM '" + table + "'");
                    }
                }
            } finally {
                db.close();
            }
        }

        /**
         * Deletes the database with its tables.
         */
        public synchronized void wipe() {
            AndroidContext.getContext().deleteDatabase(DATABASE);
        }

        /**
         * Nothing is held back here: every change is written at once, and the log goes straight to
         * android.util.Log.
         */
        public void flush() {
        }
    }
}
