/*
 * Holds one campaign's detail as parsed from JSON by Gson; every field is nullable, so a key
 * missing from the response leaves that field null.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class GetCampaignDetailResult(
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("content")
    val content: String?
)
