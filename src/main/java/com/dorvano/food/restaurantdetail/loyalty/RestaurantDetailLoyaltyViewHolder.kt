/*
 * Binds a possibly null loyalty campaign into one list row's loyalty progress view and reports
 * taps on that view through the supplied callback, which does nothing by default.
 */
package com.dorvano.food.restaurantdetail.loyalty

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.restaurantdetail.databinding.LayoutRestaurantDetailLoyaltyViewBinding

class RestaurantDetailLoyaltyViewHolder(
    val binding: LayoutRestaurantDetailLoyaltyViewBinding,
    private val onLoyaltyClicked: (CampaignBO?) -> Unit = {}
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loyalty: CampaignBO?) {
        binding.loyaltyProgress.apply {
            setInitialData(loyalty, 3)
            setOnClickListener {
                onLoyaltyClicked(loyalty)
            }
        }
    }
}
