/*
 * Network payload holding only the id of a campaign to add to the basket.
 */
package com.dorvano.getirwater.network.model

data class AddCampaignToBasketData(
    val id: String
)
