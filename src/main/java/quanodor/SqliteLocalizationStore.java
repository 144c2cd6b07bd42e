/*
 * Persists one language's localization map in that language's SQLite table through
 * LocalizationDbHelper, opening a fresh helper for each load or save. Loading returns every stored
 * row, or what was read before a query error. Saving drops and recreates the table, then inserts
 * all entries in one transaction.
 */
package quanodor;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import io.talviren.android.commons.model.LocalizationLanguage;

import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

public class SqliteLocalizationStore extends LocalizationSource {

  public SqliteLocalizationStore(Context context, LocalizationLanguage language) {
    super(context, language);
  }

  @Override
  public Map<String, String> loadLocalizations() {
    Map<String, String> localizations = new HashMap<>();
    try {
      String languageCode = language.getValue();
      // A new helper is opened on each call, and if the database file does not exist yet, opening
      // it creates this language's table.
      LocalizationDbHelper dbHelper = new LocalizationDbHelper(this.context, language.getValue());
      String tableName = dbHelper.tableName(languageCode);
      SQLiteDatabase db = dbHelper.getReadableDatabase();
      Cursor cursor =
          db.query(
              tableName,
              new String[] {"langKey", "langValue"},
              null,
              null,
              null,
              null,
              null);
      if (cursor.moveToFirst()) {
        do {
          localizations.put(cursor.getString(0), cursor.getString(1));
        } while (cursor.moveToNext());
      }
      cursor.close();
    } catch (Exception e) {
      // A missing table or other query error is only logged, so callers get an empty or partly
      // filled map.
      Log.e("TalvirenCommons", "Error querying database: " + e.getMessage());
    }
    return localizations;
  }

  /**
   * SneakyThrows lets the checked Exception built from an SQLException leave this method without a
   * throws clause.
   */
  @Override
  @SneakyThrows
  public void saveLocalizations(Map<String, String> data) {
    String languageCode = this.language.getValue();
    LocalizationDbHelper dbHelper = new LocalizationDbHelper(this.context, this.language.getValue());
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    String insertSql =
        "INSERT INTO "
            + dbHelper.tableName(languageCode)
            + "(langKey, langValue) VALUES (?, ?)";

    try {
      // The table is dropped and recreated instead of upserting each row.
      dbHelper.recreateTable(languageCode);
      db.enableWriteAheadLogging();
      db.beginTransaction();
      SQLiteStatement stmt = db.compileStatement(insertSql);
      for (Map.Entry<String, String> entry : data.entrySet()) {
        stmt.bindString(1, entry.getKey());
        // bindString rejects a null value with IllegalArgumentException, which is not wrapped but
        // still runs the finally block.
        stmt.bindString(2, entry.getValue());
        stmt.executeInsert();
        stmt.clearBindings();
      }
      // Without this mark, endTransaction below rolls back every insert.
      db.setTransactionSuccessful();
    } catch (SQLException sqlException) {
      throw new Exception("Failed to save localization data", sqlException);
    } finally {
      if (db != null) {
        db.endTransaction();
        db.close();
      }
      dbHelper.close();
    }
  }
}
