/*
 * Gson-mapped campaign entry with every field nullable; toCampaignItemUIModel turns missing text
 * into empty strings and a missing isRafGained into false.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class CampaignItemResponse(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("imageUrl") val imageUrl: String?,
    @field:SerializedName("iconText") val iconText: String?,
    @field:SerializedName("icon") val icon: String?,
    @field:SerializedName("isRafGained") val isRafGained: Boolean?,
)
