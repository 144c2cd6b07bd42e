/*
 * Holds referral prompt data read from JSON and maps it to a UI model, using false, 0 or an empty
 * string in place of nulls.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.rate.impl.domain.model.MoovReferralScoreDetailUIModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key rafPrompt fills the property referralScorePrompt, so this property name differs
 * from its key.
 */
data class MoovReferralScoreDetailResponse(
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

internal fun MoovReferralScoreDetailResponse?.toUiModel(): MoovReferralScoreDetailUIModel? {
    /**
     * imageUrl is the only field passed without a default, so it may still be null in the UI
     * model.
     */
    return this?.run {
        MoovReferralScoreDetailUIModel(
            referralScorePrompt = referralScorePrompt ?: false,
            minRating = minRating ?: 0,
            title = title.orEmpty(),
            description = description.orEmpty(),
            voucherCode = voucherCode.orEmpty(),
            inviteText = inviteText.orEmpty(),
            imageUrl = imageUrl
        )
    }
}
