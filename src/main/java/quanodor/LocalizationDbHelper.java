/*
 * Manages one SQLite database file that holds a separate key/value table per language, named by
 * appending the language code to a fixed prefix. The table for the helper's own language is
 * created with the file, and other tables are made through recreateTable.
 */
package quanodor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocalizationDbHelper extends SQLiteOpenHelper {
  public String languageCode;
  private static final String DB_NAME = "talviren_localization.db";
  private static final int DB_VERSION = 1;

  public LocalizationDbHelper(Context context, String languageCode) {
    super(context, DB_NAME, null, DB_VERSION);
    this.languageCode = languageCode;
  }

  public final void createTable(SQLiteDatabase db, String languageCode) {
    db.execSQL(
        "CREATE TABLE "
            + tableName(languageCode)
            + " ("
            + "langKey TEXT PRIMARY KEY,"
            + "langValue TEXT"
            + ")");
  }

  public void dropTable(String languageCode) {
    getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + tableName(languageCode));
  }

  /**
   * For example, code en gives talviren_localization_en.
   */
  public String tableName(String languageCode) {
    return "talviren_localization_" + languageCode;
  }

  public void recreateTable(String languageCode) {
    SQLiteDatabase db = getWritableDatabase();
    getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + tableName(languageCode));
    this.createTable(db, languageCode);
  }

  /**
   * Runs only when the database file is first created, so only the first helper's language gets
   * its table here.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
    this.createTable(db, this.languageCode);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
