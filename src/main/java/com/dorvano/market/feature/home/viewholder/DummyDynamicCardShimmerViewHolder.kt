package com.dorvano.market.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.DummyDynamicCardShimmerItemBO
import com.dorvano.databinding.HomeDynamicCardShimmerItemDummyBinding

class DummyDynamicCardShimmerViewHolder(val binding: HomeDynamicCardShimmerItemDummyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Placeholder row. shimmerFrame.startShimmer() runs only when isShimmer is set; otherwise the frame is
     * left untouched.
     */
    fun bindShimmer(data: DummyDynamicCardShimmerItemBO) {
        data.apply {
            if (this.isShimmer) {
                binding.shimmerFrame.startShimmer()
            }
        }
    }
}
