/*
 * Shows campaign section titles and out-of-promo-stock product cards in a RecyclerView, filled
 * through submitList. getItemViewType turns each MarketCampaignViewItem into a view type, and
 * onCreateViewHolder inflates the binding for that type. onBindViewHolder then casts the holder by
 * the item's subclass and passes it either the header text or the product with the optional click
 * listener.
 */
package com.dorvano.market.feature.promodetail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.GridProductMarketOutOfPromoStockBinding
import com.dorvano.market.databinding.RowMarketCampaignTermsTitleBinding
import com.dorvano.market.feature.promodetail.viewholder.MarketCampaignDetailTitleViewHolder
import com.dorvano.market.feature.promodetail.viewholder.OutOfPromoStockViewHolder

class CampaignOutOfPromoStockAdapter(
    private val productClickListener: OnOutOfPromoProductClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_CONTENT = 1
    }

    /**
     * Holds the adapter's own copy of the rows, so later changes to the caller's list do not reach
     * the adapter; submitList replaces its contents.
     */
    private val items = ArrayList<MarketCampaignViewItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<MarketCampaignViewItem>) {
        items.clear()
        items.addAll(newItems)
        // Refreshes the whole list, so every row is rebound, with no per-item diffing or change
        // animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (position == 0 && items[position] is MarketCampaignViewItem.ProductItem && (items[position] as MarketCampaignViewItem.ProductItem).product.isSectionTitle) {
            TYPE_TITLE
        } else {
            when (items[position]) {
                is MarketCampaignViewItem.SectionTitle -> TYPE_TITLE
                is MarketCampaignViewItem.ProductItem -> TYPE_CONTENT
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_TITLE -> MarketCampaignDetailTitleViewHolder(
                RowMarketCampaignTermsTitleBinding.inflate(inflater, parent, false)
            )

            TYPE_CONTENT -> OutOfPromoStockViewHolder(
                GridProductMarketOutOfPromoStockBinding.inflate(inflater, parent, false)
            )

            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is MarketCampaignViewItem.SectionTitle -> (holder as MarketCampaignDetailTitleViewHolder).bindTitle(
                item.headerTitle
            )

            is MarketCampaignViewItem.ProductItem -> (holder as OutOfPromoStockViewHolder).bind(
                item.product, productClickListener
            )
        }
    }
}
