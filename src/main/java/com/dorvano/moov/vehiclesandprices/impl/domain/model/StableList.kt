/*
 * Holds a list behind a @Stable wrapper that exposes indexing, size and the list itself as a
 * read-only List.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.model

import androidx.compose.runtime.Stable

@Stable
data class StableList<T : Any>(
    private val items: List<T>
) {
    operator fun get(index: Int): T = items[index]

    val itemList: List<T> get() = items

    val size: Int get() = items.size

    /**
     * An out-of-range index yields null, whereas get throws.
     */
    fun getOrNull(index: Int): T? = items.getOrNull(index)
}

fun <T : Any> List<T>.toStableList(): StableList<T> = StableList(this)
