package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.rate.impl.domain.model.MoovReferralScoreDetailUIModel

/**
 * A null response maps to null; missing fields become false, 0 or empty strings, while imageUrl
 * stays nullable.
 */
fun MoovReferralScoreDetailResponse?.toUiModel(): MoovReferralScoreDetailUIModel? {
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
