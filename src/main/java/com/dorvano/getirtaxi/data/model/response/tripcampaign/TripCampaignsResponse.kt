/*
 * Wraps a nullable list of campaign items read from the Gson key "items".
 */
package com.dorvano.getirtaxi.data.model.response.tripcampaign

import com.google.gson.annotations.SerializedName

data class TripCampaignsResponse(
    @SerializedName("items")
    val items: List<TripCampaignItemResponse>?
)
