/*
 * Shows cuisine products through ListAdapter, which diffs each submitted list against the previous
 * one using the callback below and then dispatches row updates. Every holder gets the click
 * callback, which receives the product and its screen position.
 */
package com.dorvano.getirartisan.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.databinding.ItemArtisanCuisineItemBinding
import com.dorvano.getirartisan.feature.home.viewholder.DashboardCuisineListViewHolder
import com.dorvano.local.common.model.product.ArtisanProductBO

class ShopCuisinesDashboardViewAdapter(val onItemClicked: (product: ArtisanProductBO, screenPosition: Int) -> Unit) :
    ListAdapter<ArtisanProductBO, DashboardCuisineListViewHolder>(ArtisanCuisineItemDiffCallback()) {

    override fun onBindViewHolder(holder: DashboardCuisineListViewHolder, position: Int) {
        val item = getItem(position)
        // The holder receives the position at bind time, and it changes only when the row is bound
        // again.
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardCuisineListViewHolder {
        val binding = ItemArtisanCuisineItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DashboardCuisineListViewHolder(binding, onItemClicked)
    }

    class ArtisanCuisineItemDiffCallback : DiffUtil.ItemCallback<ArtisanProductBO>() {
        override fun areItemsTheSame(oldItem: ArtisanProductBO, newItem: ArtisanProductBO): Boolean {
            // Both checks use equals, so two items count as the same only when they are fully
            // equal. An item that changed in any field is handled as a removal plus an insertion
            // rather than an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ArtisanProductBO, newItem: ArtisanProductBO): Boolean {
            return oldItem == newItem
        }
    }
}
