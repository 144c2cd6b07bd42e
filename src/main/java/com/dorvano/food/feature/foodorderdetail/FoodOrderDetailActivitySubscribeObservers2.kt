/*
 * Forwards each campaign value from the view model's flow to collectCampaign, unfiltered.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.collect

internal suspend fun FoodOrderDetailActivity.observeCampaign() {
    viewModel.campaignFlow.collect { campaign ->
        collectCampaign(campaign)
    }
}
