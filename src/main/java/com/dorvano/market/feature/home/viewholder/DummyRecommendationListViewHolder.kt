package com.dorvano.market.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.DummyRecommendationItemBO
import com.dorvano.databinding.GridHomeRecommendedItemDummyBinding

class DummyRecommendationListViewHolder(
    private val binding: GridHomeRecommendedItemDummyBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Placeholder row. shimmerFrame.startShimmer() runs only when isShimmer is set; otherwise the frame is
     * left untouched.
     */
    fun bindShimmer(data: DummyRecommendationItemBO) {
        data.apply {
            if (this.isShimmer) {
                binding.root.startShimmer()
            }
        }
    }
}
