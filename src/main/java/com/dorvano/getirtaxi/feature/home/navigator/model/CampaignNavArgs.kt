/*
 * Read-only argument pair in which the trip id and the selected campaign id may each be null.
 */
package com.dorvano.getirtaxi.feature.home.navigator.model

data class CampaignNavArgs(
    val tripId: String?,
    val selectedCampaignId: String?
)
