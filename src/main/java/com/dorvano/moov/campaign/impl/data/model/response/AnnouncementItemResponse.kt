/*
 * Gson-mapped summary of one announcement in a list; its nullable fields are read by
 * toConditionalPromotion.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class AnnouncementItemResponse(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("imageUrl") val imageUrl: String?,
)
