/*
 * Room row linking a unique string identifier to a message box id.
 */
package com.dorvano.finance.gfbase.impl.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class MessageBoxIdentifierMappingEntity(
    @PrimaryKey
    val identifier: String,
    val entityId: Long,
)
