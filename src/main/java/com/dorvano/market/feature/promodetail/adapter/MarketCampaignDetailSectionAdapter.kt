/*
 * Displays campaign detail sections, each a title or content row, in a RecyclerView. Each item's
 * viewType becomes a layout resource id, that id chooses the view holder to create, and binding
 * hands the item's text to it; content holders also receive the shared URL click listener.
 */
package com.dorvano.market.feature.promodetail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.R
import com.dorvano.market.feature.promodetail.viewholder.MarketCampaignDetailContentViewHolder
import com.dorvano.market.feature.promodetail.viewholder.MarketCampaignDetailTitleViewHolder
import com.dorvano.market.util.UrlTextClick

class MarketCampaignDetailSectionAdapter(
    private val items: ArrayList<CampaignDetailSectionAdapterItems>,
    private val urlClickListener: UrlTextClick.UrlClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The layout resource id serves as the view type so onCreateViewHolder can compare layouts; an
     * unrecognised item type yields TYPE_NONE's value.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].viewType) {
            CampaignTermsAdapterViewType.TYPE_CONTENT.type -> R.layout.row_market_campaign_terms
            CampaignTermsAdapterViewType.TYPE_TITLE.type -> R.layout.row_market_campaign_terms_title
            else -> CampaignTermsAdapterViewType.TYPE_NONE.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return

        val item = items[position]
        // Branches on the item's type, not the holder's, so items of other types stay unbound.
        when (item.viewType) {
            CampaignTermsAdapterViewType.TYPE_CONTENT.type -> {
                (holder as MarketCampaignDetailContentViewHolder).bindTerms(item.contentValue)
            }

            CampaignTermsAdapterViewType.TYPE_TITLE.type -> {
                (holder as MarketCampaignDetailTitleViewHolder).bindTitle(item.contentValue)
            }

            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every other view type, TYPE_NONE's value included, gets a title holder.
        return if (viewType == R.layout.row_market_campaign_terms) {
            MarketCampaignDetailContentViewHolder.create(parent, urlClickListener)
        } else {
            MarketCampaignDetailTitleViewHolder.create(parent)
        }

    }

    /**
     * contentValue may be null and is passed unchanged to the chosen bind method.
     */
    data class CampaignDetailSectionAdapterItems(
        val contentValue: String?,
        val viewType: Int,
    )
}
