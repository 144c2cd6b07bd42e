/*
 * Base holder wrapping a ViewBinding whose root becomes the item view; bind hands its arguments
 * straight to the subclass's bindHolder.
 */
package com.dorvano.local.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ArtisanBaseViewHolder<D : ArtisanBaseAdapterData, T : ViewBinding>(val binding: T) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: D, position: Int) {
        bindHolder(data, position)
    }

    /**
     * bind only forwards.
     */
    abstract fun bindHolder(data: D, position: Int)
}
