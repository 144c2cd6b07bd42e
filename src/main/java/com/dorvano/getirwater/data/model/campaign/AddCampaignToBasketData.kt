/*
 * Wraps one string id as the payload for adding a campaign.
 */
package com.dorvano.getirwater.data.model.campaign

data class AddCampaignToBasketData(
    val id: String
)
