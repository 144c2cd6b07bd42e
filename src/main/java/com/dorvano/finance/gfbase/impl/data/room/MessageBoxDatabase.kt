/*
 * Room database, schema version 1, holding message box rows and identifier-to-row mappings, all
 * reached through one DAO.
 */
package com.dorvano.finance.gfbase.impl.data.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        MessageBoxEntity::class,
        MessageBoxIdentifierMappingEntity::class,
    ],
    version = 1,
)
internal abstract class MessageBoxDatabase : RoomDatabase() {
    abstract fun messageBoxDao(): MessageBoxEntityDao
}
