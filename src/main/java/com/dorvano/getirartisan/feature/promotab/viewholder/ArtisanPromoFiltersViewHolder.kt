/*
 * Hosts a horizontal filter list and tracks which filter is selected. bind attaches the holder's
 * own adapter and submits the given filters. A tap rebuilds the current list with only the tapped
 * title selected, then reports that filter through filterListener.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemArtisanPromoFiltersBinding

internal class ArtisanPromoFiltersViewHolder(val binding: ItemArtisanPromoFiltersBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val adapter = ArtisanPromoFilterAdapter()
    var filterListener: ((filter: ArtisanPromoFilterModel) -> Unit)? = null

    private fun handleFilterSelected(it: ArtisanPromoFilterModel) {
        // Every filter whose title equals the tapped one is marked selected, and all others are
        // unselected.
        adapter.submitList(
            adapter.currentList.map { stateFilter ->
                stateFilter.copy(
                    isSelected = stateFilter.title == it.title
                )
            }
        ) {
            // This runs after the diff is committed and forces a full rebind on top of the diff's
            // own updates.
            refreshAdapter()
        }
        // The listener fires at once, possibly before the new selection has been committed to the
        // list.
        filterListener?.invoke(it)
    }

    private fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    fun bind(filters: ArtisanPromoFiltersViewHolderModel) {
        binding.recyclerViewPromoFilters.adapter = adapter
        with(adapter) {
            itemClickListener = {
                handleFilterSelected(it)
            }
            // A new bind replaces the list outright, so a selection made by tapping lasts only
            // until the next bind.
            submitList(filters.filters)
        }
    }
}
