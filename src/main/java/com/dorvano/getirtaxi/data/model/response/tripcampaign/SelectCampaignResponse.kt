/*
 * Holds a required id and title, plus an image that may be null.
 */
package com.dorvano.getirtaxi.data.model.response.tripcampaign

data class SelectCampaignResponse(
    val id: String,
    val title: String,
    val image: String?,
)
