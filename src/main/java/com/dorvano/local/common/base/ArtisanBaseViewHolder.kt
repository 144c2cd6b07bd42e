package com.dorvano.local.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ArtisanBaseViewHolder<D : ArtisanBaseAdapterData, T : ViewBinding>(val binding: T) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: D, position: Int) {
        bindHolder(data, position)
    }

    /**
     * This takes the base type, so implementations cast to D themselves; bind only forwards.
     */
    abstract fun bindHolder(data: ArtisanBaseAdapterData, position: Int)
}
