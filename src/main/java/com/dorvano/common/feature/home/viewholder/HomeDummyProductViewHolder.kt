/*
 * Holds a placeholder product cell whose binding can be any of nine grid dummy layouts. Binding a
 * dummy item stops that layout's shimmer and records the item in the item view's tag.
 */
package com.dorvano.common.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.databinding.GridArtisanCategoryDummyBinding
import com.dorvano.databinding.GridBuyukCategoryDummyBinding
import com.dorvano.databinding.GridHomeCategoryDummyBinding
import com.dorvano.databinding.GridHomeCategoryDummyPhase1Binding
import com.dorvano.databinding.GridHomeGmoreCategoryDummyNewDesignBinding
import com.dorvano.databinding.GridHomeGmoreCategoryRedesignedDummyBinding
import com.dorvano.market.databinding.GridProductmarketdummyBinding
import com.dorvano.databinding.GridWaterHomeDummyBinding
import com.dorvano.databinding.GridYemekCategoryDummyBinding

class HomeDummyProductViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindDummyItem(noItemBO: DummyItemBO?) {
        // Smart casts on the binding reach the shimmer view, whose field name differs by layout
        // (rootShimmerLayout, rootView or shimmerView). Bindings outside these nine types go
        // straight to the tag.
        when (binding) {
            is GridArtisanCategoryDummyBinding -> binding.rootShimmerLayout.stopShimmer()
            is GridYemekCategoryDummyBinding -> binding.rootShimmerLayout.stopShimmer()
            is GridHomeCategoryDummyBinding -> binding.rootView.stopShimmer()
            is GridBuyukCategoryDummyBinding -> binding.rootShimmerLayout.stopShimmer()
            is GridHomeGmoreCategoryDummyNewDesignBinding -> binding.rootView.stopShimmer()
            is GridProductmarketdummyBinding -> binding.shimmerView.stopShimmer()
            is GridWaterHomeDummyBinding -> binding.rootShimmerLayout.stopShimmer()
            is GridHomeCategoryDummyPhase1Binding -> binding.rootView.stopShimmer()
            is GridHomeGmoreCategoryRedesignedDummyBinding -> binding.rootView.stopShimmer()
        }
        // A null item is stored as it is, which clears any tag left from an earlier bind of this
        // recycled holder.
        itemView.tag = noItemBO
    }
}
