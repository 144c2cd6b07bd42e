/*
 * Holds a placeholder product cell built from one of nine generated binding types. bindDummyItem
 * picks the binding's shimmer view by its runtime type, calls g() on it, and stores the
 * DummyItemBO on itemView.tag.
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
        // GridProductmarketdummyBinding names its view shimmerView while the others use
        // rootShimmerLayout, so each type needs its own branch. A binding of an unlisted type
        // skips the call.
        when (binding) {
            is GridArtisanCategoryDummyBinding -> binding.rootShimmerLayout.g()
            is GridYemekCategoryDummyBinding -> binding.rootShimmerLayout.g()
            is GridHomeCategoryDummyBinding -> binding.rootShimmerLayout.g()
            is GridBuyukCategoryDummyBinding -> binding.rootShimmerLayout.g()
            is GridHomeGmoreCategoryDummyNewDesignBinding -> binding.rootShimmerLayout.g()
            is GridProductmarketdummyBinding -> binding.shimmerView.g()
            is GridWaterHomeDummyBinding -> binding.rootShimmerLayout.g()
            is GridHomeCategoryDummyPhase1Binding -> binding.rootShimmerLayout.g()
            is GridHomeGmoreCategoryRedesignedDummyBinding -> binding.rootShimmerLayout.g()
        }
        // The tag is set even when the item is null, and it replaces whatever an earlier bind
        // stored.
        itemView.tag = noItemBO
    }
}
