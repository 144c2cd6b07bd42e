package com.dorvano.finance.gfbase.impl.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A default id of 0 lets Room assign the key on insert.
 */
@Entity
internal data class MessageBoxEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val data: String,
)
