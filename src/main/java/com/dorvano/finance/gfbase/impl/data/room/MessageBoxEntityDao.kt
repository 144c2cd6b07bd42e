/*
 * Suspend-only Room access to message box rows and to string identifiers that point at them. A
 * caller can insert a box, take the returned row id, then store a mapping from an identifier to
 * that id; reading goes identifier to entityId, then entityId to row.
 */
package com.dorvano.finance.gfbase.impl.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface MessageBoxEntityDao {

    /**
     * An id of 0 lets Room assign a new key; an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessageBoxes(messageBoxes: List<MessageBoxEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessageBox(messageBox: MessageBoxEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMappings(mappings: List<MessageBoxIdentifierMappingEntity>)

    /**
     * Identifier is the primary key, so reinserting one repoints it to the new entityId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMapping(mapping: MessageBoxIdentifierMappingEntity)

    /**
     * Null when no mapping has this identifier.
     */
    @Query("SELECT entityId FROM messageboxidentifiermappingentity WHERE identifier = :id")
    suspend fun findEntityIdByIdentifier(id: String): Long?

    @Query("SELECT * FROM messageboxentity WHERE id = :id")
    suspend fun findMessageBoxById(id: Long): MessageBoxEntity?

    @Query("SELECT COUNT(*) FROM messageboxentity")
    suspend fun countMessageBoxes(): Int

    @Query("SELECT COUNT(*) FROM messageboxidentifiermappingentity")
    suspend fun countMappings(): Int
}
