/*
 * Holds one campaign terms title row. create inflates the row binding, and bindTitle passes a
 * possibly null title to setTextOrHide.
 */
package com.dorvano.market.feature.promodetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowMarketCampaignTermsTitleBinding
import com.zaltario.extensions.setTextOrHide

class MarketCampaignDetailTitleViewHolder(val mBinding: RowMarketCampaignTermsTitleBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    companion object {
        fun create(parent: ViewGroup): MarketCampaignDetailTitleViewHolder {
            // No parent is passed, so the row root's XML layout params are not applied. The
            // RecyclerView attaches the view later.
            val binding = RowMarketCampaignTermsTitleBinding.inflate(LayoutInflater.from(parent.context))
            return MarketCampaignDetailTitleViewHolder(binding)
        }
    }

    fun bindTitle(title: String?) = mBinding.contentSectionTitle.setTextOrHide(title)
}
