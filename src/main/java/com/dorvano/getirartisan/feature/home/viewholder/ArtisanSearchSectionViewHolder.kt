/*
 * Binds the home search row, which shows a search field styled with a large radius and a shop
 * search icon. Taps on the text and on the filter control are forwarded to the adapter listener,
 * and a null listener drops them.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.databinding.RowArtisanHomeSearchBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter

class ArtisanSearchSectionViewHolder(
    private val binding: RowArtisanHomeSearchBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ArtisanDashboardItemBO,
        itemClickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?,
    ) {
        binding.searchView.apply {
            // Only the first inner item's title is used. With no inner items or a null title,
            // setSearchText is not called and the field keeps the text it already had.
            item.innerItems.firstOrNull()?.title?.let {
                setSearchText(it)
            }
            setRadius(R.dimen.radius_x_large)
            setSearchIcon(R.drawable.artisan_shop_search_icon)
            setOnSearchClickListener {
                onSearchTextClicked(itemClickListener)
            }
            // The filter control is routed to onLoyaltyInfoClicked, not to a search-related
            // callback.
            setOnFilterClickListener {
                onSearchFilterClicked(itemClickListener)
            }
        }
    }
}

private fun onSearchTextClicked(listener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?) {
    listener?.onSearchClicked()
}

private fun onSearchFilterClicked(listener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?) {
    listener?.onLoyaltyInfoClicked()
}
