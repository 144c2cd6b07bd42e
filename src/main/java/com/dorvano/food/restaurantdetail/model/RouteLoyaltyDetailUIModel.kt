/*
 * Wraps a single campaign for the loyalty detail route.
 */
package com.dorvano.food.restaurantdetail.model

import com.dorvano.commonfeatures.model.business.CampaignBO

data class RouteLoyaltyDetailUIModel(
    private val campaignBO : CampaignBO,
){
    val campaign : CampaignBO get() = campaignBO
}
