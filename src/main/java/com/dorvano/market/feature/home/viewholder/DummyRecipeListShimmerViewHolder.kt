package com.dorvano.market.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.DummyRecipeItemBO
import com.dorvano.databinding.HomeRecipeItemDummyBinding

class DummyRecipeListShimmerViewHolder(private val binding: HomeRecipeItemDummyBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Placeholder row. shimmerFrame.startShimmer() runs only when isShimmer is set; otherwise the frame is
     * untouched.
     */
    fun bindShimmer(data: DummyRecipeItemBO) {
        data.apply {
            if (this.isShimmer) {
                binding.shimmerFrame.startShimmer()
            }
        }
    }
}
