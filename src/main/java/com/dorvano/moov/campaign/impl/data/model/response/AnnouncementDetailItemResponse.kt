/*
 * Gson-mapped announcement detail payload; every field is nullable, so a key missing from the JSON
 * leaves that property null.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class AnnouncementDetailItemResponse(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("content") val content: String?,
    @field:SerializedName("imageUrl") val imageUrl: String?,
)
