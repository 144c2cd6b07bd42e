/*
 * Shows a loyalty campaign's progress in dashboard display mode and sends taps on the whole row to
 * onCampaignClick.
 */
package com.dorvano.food.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.common.android.customview.LoyaltyProgressView
import com.dorvano.getirfood.databinding.LayoutFoodLoyaltyDashboardItemBinding
import com.dorvano.getirfood.feature.home.OnItemClickListener

class DashboardLoyaltyItemViewHolder(
    val binding: LayoutFoodLoyaltyDashboardItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(campaign: CampaignBO?, listener: OnItemClickListener?) {
        // A null campaign leaves the row untouched, including any click listener set by an earlier
        // bind.
        campaign?.let {
            binding.loyaltyProgress.setLoyaltyAndDisplayType(campaign, LoyaltyProgressView.DisplayType.DASHBOARD)
            binding.root.setOnClickListener { listener?.onCampaignClick(campaign) }
        }
    }
}
