/*
 * Binds a CampaignBO into a location-info view that asks the user to add an address. A missing
 * text or description becomes an empty string. Only the action click is forwarded, and it passes
 * the same CampaignBO to the listener's onAddAddressClicked.
 */
package com.dorvano.common.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.location.GALocationPermissionInfo
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.OnMarketPromoClickListener
import com.dorvano.databinding.RowLocationPermissionAddAddressBinding

class MarketPromoAddAddressViewHolder(val binding: RowLocationPermissionAddAddressBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindCampaign(promoAddAddressBO: CampaignBO, onItemClickListener: OnMarketPromoClickListener?) {
        binding.locationInfoView.apply {
            setContentText(promoAddAddressBO.text ?: "")
            setActionText(promoAddAddressBO.description ?: "")
            // Each bind creates a new listener object that captures this bind's campaign and click
            // listener. Close clicks and clickable-area clicks do nothing.
            setOnLocationPermissionInfoClickListener(object :
                GALocationPermissionInfo.OnLocationPermissionInfoClickListener {
                override fun onActionClick() {
                    // A null listener turns the action click into a no-op.
                    onItemClickListener?.onAddAddressClicked(promoAddAddressBO)
                }

                override fun onClickableAreaClick() {}
                override fun onCloseClick() {}
            })
        }
    }
}
