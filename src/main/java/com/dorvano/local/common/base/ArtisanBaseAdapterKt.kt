/*
 * Shared diff callback for the base adapter: items count as the same when their ids are equal,
 * including when both ids are null, and as unchanged when equals holds.
 */
@file:JvmName("ArtisanBaseAdapterKt")

package com.dorvano.local.common.base

import androidx.recyclerview.widget.DiffUtil

val itemCallback = object : DiffUtil.ItemCallback<ArtisanBaseAdapterData>() {
    override fun areItemsTheSame(
        oldItem: ArtisanBaseAdapterData,
        newItem: ArtisanBaseAdapterData
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ArtisanBaseAdapterData,
        newItem: ArtisanBaseAdapterData
    ): Boolean {
        return oldItem == newItem
    }
}
