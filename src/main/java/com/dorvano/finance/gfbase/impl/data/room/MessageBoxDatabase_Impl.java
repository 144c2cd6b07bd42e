/*
 * Room database holding two tables. MessageBoxEntity has an auto-increment id and a text data
 * column, and MessageBoxIdentifierMappingEntity maps a text identifier to an integer entityId.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * version 1 schema, and createInvalidationTracker watches both tables. clearAllTables empties both
 * tables in one transaction, and messageBoxDao lazily creates one DAO shared by callers.
 */
package com.dorvano.finance.gfbase.impl.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessageBoxDatabase_Impl extends MessageBoxDatabase {
  /**
   * Volatile so that the unlocked first check in messageBoxDao sees a DAO fully written under the
   * lock by another thread.
   */
  public volatile MessageBoxEntityDao _messageBoxEntityDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate gets schema version 1. The first hash string passed after it equals the
    // identity hash that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageBoxEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageBoxIdentifierMappingEntity` (`identifier` TEXT NOT NULL, `entityId` INTEGER NOT NULL, PRIMARY KEY(`identifier`))");
        // room_master_table keeps the schema identity hash in a single row with id 42. INSERT OR
        // REPLACE keeps it to one row if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0db780e33c0b6c7f26f63da4579d97bc')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MessageBoxEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageBoxIdentifierMappingEntity`");
        // After the drops, every registered callback is told of the destructive migration.
        // mCallbacks may be null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialized before the callbacks run,
        // so callbacks that query or observe tables get a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Clears FTS synchronization triggers after any migration, even though this schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The expected columns mirror the CREATE statements: both are not-null and have no
        // default. id is at primary key position 1, and data is at 0, meaning it is not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsMessageBoxEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsMessageBoxEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBoxEntity.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageBoxEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageBoxEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageBoxEntity = new TableInfo("MessageBoxEntity", _columnsMessageBoxEntity, _foreignKeysMessageBoxEntity, _indicesMessageBoxEntity);
        // Reads the live table's shape from the database. Any difference from the expected
        // TableInfo, such as a missing column or a changed type, returns an invalid result whose
        // message prints both shapes.
        final TableInfo _existingMessageBoxEntity = TableInfo.read(_db, "MessageBoxEntity");
        if (!_infoMessageBoxEntity.equals(_existingMessageBoxEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageBoxEntity(com.dorvano.finance.gfbase.impl.data.room.MessageBoxEntity).\n"
                  + " Expected:\n" + _infoMessageBoxEntity + "\n"
                  + " Found:\n" + _existingMessageBoxEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageBoxIdentifierMappingEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsMessageBoxIdentifierMappingEntity.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBoxIdentifierMappingEntity.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageBoxIdentifierMappingEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageBoxIdentifierMappingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageBoxIdentifierMappingEntity = new TableInfo("MessageBoxIdentifierMappingEntity", _columnsMessageBoxIdentifierMappingEntity, _foreignKeysMessageBoxIdentifierMappingEntity, _indicesMessageBoxIdentifierMappingEntity);
        final TableInfo _existingMessageBoxIdentifierMappingEntity = TableInfo.read(_db, "MessageBoxIdentifierMappingEntity");
        if (!_infoMessageBoxIdentifierMappingEntity.equals(_existingMessageBoxIdentifierMappingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageBoxIdentifierMappingEntity(com.dorvano.finance.gfbase.impl.data.room.MessageBoxIdentifierMappingEntity).\n"
                  + " Expected:\n" + _infoMessageBoxIdentifierMappingEntity + "\n"
                  + " Found:\n" + _existingMessageBoxIdentifierMappingEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0db780e33c0b6c7f26f63da4579d97bc", "4bfc00c7066d7e7599d92697c850cbc7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    // The actual SQLite helper comes from the factory in the configuration, so the backend is
    // chosen by whoever builds that configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MessageBoxEntity","MessageBoxIdentifierMappingEntity");
  }

  @Override
  public void clearAllTables() {
    // The deletes and VACUUM below do blocking disk work, so this asserts it is not running on the
    // main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETE statements run in one transaction, so a failure in either leaves neither table
      // change committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MessageBoxEntity`");
      _db.execSQL("DELETE FROM `MessageBoxIdentifierMappingEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main database file before VACUUM
      // compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO implementation needs, so Room can check they were supplied
    // when the database is built.
    _typeConvertersMap.put(MessageBoxEntityDao.class, MessageBoxEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public MessageBoxEntityDao messageBoxDao() {
    // Double-checked locking: once the field is set, the fast path returns without taking the
    // lock. The second check inside synchronized stops two racing threads from each creating a
    // DAO.
    if (_messageBoxEntityDao != null) {
      return _messageBoxEntityDao;
    } else {
      synchronized(this) {
        if(_messageBoxEntityDao == null) {
          _messageBoxEntityDao = new MessageBoxEntityDao_Impl(this);
        }
        return _messageBoxEntityDao;
      }
    }
  }
}
