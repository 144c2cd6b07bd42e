/*
 * Binds a CampaignBO's title and description to a refer-a-friend row. A tap on the whole row hands
 * the campaign to the given ReferAFriendClickListener. The create factory inflates the row binding
 * inside the parent.
 */
package com.dorvano.market.feature.promotab.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.market.databinding.RowMarketCampaignReferafriendBinding
import com.zaltario.extensions.setTextOrHide

class MarketCampaignReferAFriendAViewHolder(
    val mBinding: RowMarketCampaignReferafriendBinding,
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(mBinding.root) {

    fun bind(campaign: CampaignBO, clickListener: ReferAFriendClickListener?) {
        mBinding.referAFriendTitle.setTextOrHide(campaign.title)
        mBinding.referAFriendDescription.setTextOrHide(campaign.description)
        // The click handler is set again on every bind. A recycled row therefore reports the
        // campaign it was last bound to, and a null listener makes the tap do nothing.
        mBinding.root.setOnClickListener {
            clickListener?.onReferClick(campaign)
        }
    }

    companion object {
        fun create(parent: ViewGroup): MarketCampaignReferAFriendAViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = RowMarketCampaignReferafriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MarketCampaignReferAFriendAViewHolder(binding)
        }
    }
}
