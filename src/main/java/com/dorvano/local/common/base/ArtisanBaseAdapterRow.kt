/*
 * Describes one kind of row: its view type number, the item class it handles, how to create its
 * holder from the parent and adapter, and how to bind data to it.
 */
package com.dorvano.local.common.base

import android.view.ViewGroup
import kotlin.reflect.KClass

abstract class ArtisanBaseAdapterRow<VH : ArtisanBaseViewHolder<*, *>, D : ArtisanBaseAdapterData> {

    abstract val viewType: Int
    @Suppress("UNCHECKED_CAST")
    abstract val dataType: KClass<out ArtisanBaseAdapterData>

    @Suppress("UNCHECKED_CAST")
    abstract fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)? = null): VH

    abstract fun onBindViewHolder(holder: VH, data: D, position: Int)
}
