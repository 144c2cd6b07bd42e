/*
 * Binds one filter group: its title, a nested list of option chips, a see-more button and a
 * divider. On every bind it builds a new MarketFilterOptionsAdapter from the group's options. The
 * mini bottom sheet mode hides the title and the see-more button.
 */
package com.dorvano.market.feature.filter

import androidx.core.view.isVisible
import com.dorvano.market.databinding.ContentMarketFilterBinding
import com.dorvano.market.ui.model.MarketFilterUIModel

class MarketFilterViewHolder(val binding: ContentMarketFilterBinding) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    fun bind(
        filter: MarketFilterUIModel,
        optionClickListener: MarketFilterOptionClickListener,
        showMoreButtonText: String,
        showLessButtonText: String,
        showDivider: Boolean,
        isMiniBottomSheet: Boolean
    ) {
        binding.marketFilterOptionsTitleTextview.run {
            text = filter.name
            // In the mini bottom sheet only the options show, with no group name.
            isVisible = !isMiniBottomSheet
        }
        binding.marketFilterOptionsView.run {
            // A new adapter on each bind makes a recycled holder show this group's options, and
            // every chip reports to optionClickListener.
            setRecyclerViewAdapter(
                MarketFilterOptionsAdapter(filter.options, optionClickListener)
            )
            if (!isMiniBottomSheet) {
                setSeeMoreButtonText(
                    showMoreButtonText,
                    showLessButtonText
                )
                setSeeMoreButton()
            } else {
                hideSeeMoreButton()
            }
        }

        // The caller decides whether the divider below this group is shown.
        binding.marketFilterOptionsDivider.isVisible = showDivider
    }
}
