/*
 * Links a trip id to a campaign id; neither may be null.
 */
package com.dorvano.getirtaxi.data.model.request

data class CampaignRequest(
    val tripId: String,
    val campaignId: String
)
