/*
 * Renders a dashboard navigation section by giving its inner items to a navigation board view and
 * turning each board click into a navigation-action callback on the adapter's listener. Clicks
 * pass from the callback set in bind to the top-level onNavigationItemClicked, which adds the
 * section's item count.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanHomeNavigationSectionBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardNavigationActionBO
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter

class ArtisanNavigationComponentSectionViewHolder(
    val binding: RowArtisanHomeNavigationSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        navigationSection: ArtisanDashboardItemBO,
        itemClickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?,
    ) {
        binding.navigationBoardView.apply {
            setNavigationItems(navigationSection.innerItems)
            // The callback captures this section and listener, so each rebind replaces it with one
            // tied to the current item.
            navItemChoseClickListener = { navItemType, analyticsValue, index ->
                onNavigationItemClicked(
                    listener = itemClickListener,
                    bo = navigationSection,
                    navigationAction = navItemType,
                    analyticsValue = analyticsValue,
                    selectedIndex = index
                )
            }
        }
    }
}

private fun onNavigationItemClicked(
    listener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?,
    bo: ArtisanDashboardItemBO,
    navigationAction: ArtisanDashboardNavigationActionBO,
    analyticsValue: String?,
    selectedIndex: Int?
) {
    // componentAvailableButtons is the section's inner item count, so 4 items gives 4 whatever
    // index was clicked; with a null listener the click is dropped.
    listener?.onNavigationActionClicked(
        navigationAction = navigationAction,
        analyticsKey = analyticsValue,
        componentAvailableButtons = bo.innerItems.size,
        componentItemPosition = selectedIndex
    )
}
