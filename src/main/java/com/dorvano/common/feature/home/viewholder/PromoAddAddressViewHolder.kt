/*
 * Binds a PromoAddAddressBO into a location-info view that asks the user to add an address. The
 * content and action texts come from its nested campaignBO, with missing values turned into empty
 * strings. Only the action click reaches the listener.
 */
package com.dorvano.common.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.location.GALocationPermissionInfo
import com.dorvano.commonfeatures.model.business.PromoAddAddressBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.databinding.RowLocationPermissionAddAddressBinding

class PromoAddAddressViewHolder(
    val binding: RowLocationPermissionAddAddressBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPromo(promoAddAddressBO: PromoAddAddressBO, onItemClickListener: OnPromoClickListener?) {
        binding.locationInfoView.apply {
            setContentText(promoAddAddressBO.campaignBO.text ?: "")
            setActionText(promoAddAddressBO.campaignBO.description ?: "")
            // Each bind creates a new listener that captures this promo, and close clicks and
            // clickable-area clicks are ignored.
            setOnLocationPermissionInfoClickListener(object :
                GALocationPermissionInfo.OnLocationPermissionInfoClickListener {
                override fun onActionClick() {
                    // The listener receives the whole PromoAddAddressBO, not just its campaign. A
                    // null listener turns the click into a no-op.
                    onItemClickListener?.onAddAddressClicked(promoAddAddressBO)
                }

                override fun onCloseClick() {}
                override fun onClickableAreaClick() {}
            })
        }
    }

}
