/*
 * Gson-mapped entry for a conditional campaign, with a nullable id, title, description and image
 * link.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class ConditionalCampaignItemResponse (
    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?
)
