/*
 * Adapter for a vertical list that mixes product-row groups, headers with an action, and shimmer
 * placeholders. updateItems replaces the whole list and redraws it. getItemViewType maps each
 * item's class to a code, onCreateViewHolder builds the matching holder from that code, and
 * onBindViewHolder casts the holder back according to the item's class. Whether a header shows its
 * action depends on the item that follows it.
 */
package com.dorvano.market.feature.promoproductlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder
import com.dorvano.commonfeatures.model.business.DummyRecommendationItemBO
import com.dorvano.databinding.GridHomeRecommendedItemDummyBinding
import com.dorvano.market.databinding.RowHeaderWithActionBinding
import com.dorvano.market.databinding.RowRecommendedGradientBackgroundItemListBinding
import com.dorvano.market.feature.home.viewholder.DummyRecommendationListViewHolder
import com.dorvano.market.feature.promoproductlist.PromoProductListOnClickListener
import com.dorvano.market.feature.promoproductlist.viewholder.HeaderWithActionViewHolder
import com.dorvano.market.feature.promoproductlist.viewholder.PromoProductListViewHolder
import com.dorvano.market.ui.model.HeadingWithAction
import com.dorvano.market.ui.model.PromoProductItemListUIModel

class PromoProductListAdapter(
    private val listener: PromoProductListOnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items are untyped. Only the three classes checked below get real views; any other class gets
     * code -1.
     */
    private var items: List<Any> = emptyList()


    override fun getItemCount(): Int = items.size

    /**
     * These codes must match the branches in onCreateViewHolder, or the holder casts in
     * onBindViewHolder will fail.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PromoProductItemListUIModel -> 1
            is HeadingWithAction -> 2
            is DummyRecommendationItemBO -> 3
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items of any other class fall through and their EmptyViewHolder is left unbound.
        when (val item = items[position]) {
            is PromoProductItemListUIModel -> {
                (holder as PromoProductListViewHolder).bind(item)
            }

            is HeadingWithAction -> {
                // A header shows "show all" only when the next item is a product group with more
                // than one product. For example, a header before a group of 3 shows the button. A
                // group of 1, another header, or the end of the list hides it.
                val nextItem = items.getOrNull(position + 1) as? PromoProductItemListUIModel
                val shouldShowShowAllButton = nextItem?.products?.size != null && nextItem.products.size > 1

                (holder as HeaderWithActionViewHolder).bind(item, shouldShowShowAllButton)
            }

            is DummyRecommendationItemBO -> {
                (holder as DummyRecommendationListViewHolder).bindShimmer(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = RowRecommendedGradientBackgroundItemListBinding.inflate(inflater, parent, false)
                PromoProductListViewHolder(binding, listener)
            }
            2 -> {
                val binding = RowHeaderWithActionBinding.inflate(inflater, parent, false)
                HeaderWithActionViewHolder(binding)
            }
            3 -> {
                val binding = GridHomeRecommendedItemDummyBinding.inflate(inflater, parent, false)
                DummyRecommendationListViewHolder(binding)
            }

            else -> EmptyViewHolder.create(parent)
        }
    }

    /**
     * A null list clears the adapter. Every call redraws all rows, because no diff is computed.
     */
    fun updateItems(newProducts: List<Any>?) {
        items = newProducts ?: emptyList()
        notifyDataSetChanged()
    }

    companion object
}
