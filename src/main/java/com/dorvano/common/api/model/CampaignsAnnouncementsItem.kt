/*
 * Gson model for the "items" array of PromoItem entries, which may be null.
 */
package com.dorvano.common.api.model

import com.google.gson.annotations.SerializedName

data class CampaignsAnnouncementsItem(
    @SerializedName("items")
    var items: ArrayList<PromoItem>?,
)
