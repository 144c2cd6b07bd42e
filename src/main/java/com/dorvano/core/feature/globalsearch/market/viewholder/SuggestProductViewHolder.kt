/*
 * Attaches the product to a suggestion row and forwards taps to the suggestion listener.
 */
package com.dorvano.core.feature.globalsearch.market.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.feature.globalsearch.market.adapter.MarketGlobalSearchProductRecyclerViewAdapter
import com.dorvano.databinding.RowGlobalsearchSuggestproductBinding

class SuggestProductViewHolder(
    val mBinding: RowGlobalsearchSuggestproductBinding
) : RecyclerView.ViewHolder(mBinding.root) {
    fun bind(
        product: MarketProductBO,
        mOnSuggestProductClickListener: MarketGlobalSearchProductRecyclerViewAdapter.OnSuggestProductClickListener?
    ) {
        // The callback gets no product or position, so a listener that needs the product must read
        // it from the itemView tag.
        mBinding.root.setOnClickListener {
            mOnSuggestProductClickListener?.onSuggestProductClick()
        }
        itemView.tag = product
    }
}
