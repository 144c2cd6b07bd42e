package com.dorvano.moov.rate.impl.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is rafPrompt. Renaming the Kotlin property keeps parsing intact, but the annotation
 * string must match the server key.
 */
internal data class MoovReferralScoreDetailResponse(
    @SerializedName("rafPrompt")
    val referralScorePrompt: Boolean?,
    @SerializedName("minRating")
    val minRating: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("voucherCode")
    val voucherCode: String?,
    @SerializedName("inviteText")
    val inviteText: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?
)
