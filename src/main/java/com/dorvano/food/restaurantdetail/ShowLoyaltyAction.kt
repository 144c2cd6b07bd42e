/*
 * Navigates to loyalty detail by emitting a LoyaltyDetail destination built from the campaign on
 * the view model's destination flow. When the campaign is null, invoking it emits nothing.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.restaurantdetail.model.Destination
import com.dorvano.food.restaurantdetail.model.RouteLoyaltyDetailUIModel

class ShowLoyaltyAction(
    private val campaign: CampaignBO?,
    private val viewModel: RestaurantDetailViewModel
) {
    suspend operator fun invoke() {
        campaign?.run {
            val dest = Destination.LoyaltyDetail(RouteLoyaltyDetailUIModel(this))
            viewModel.destinationFlow.emit(dest)
        }
    }
}
