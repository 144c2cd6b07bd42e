/*
 * Feeds one fixed sample referral model into the ReferralContainer preview, with every text and
 * image field non-empty so each conditional section renders.
 */
package com.dorvano.moov.rate.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.dorvano.moov.rate.impl.domain.model.MoovReferralScoreDetailUIModel

internal class ReferralContainerPreviewProvider : PreviewParameterProvider<MoovReferralScoreDetailUIModel> {
    /**
     * A sequence with one value yields exactly one rendered preview.
     */
    override val values: Sequence<MoovReferralScoreDetailUIModel>
        get() = sequenceOf(sampleModel())

    companion object {
        // Lives in the companion so it can be built without a provider instance.
        fun sampleModel() = MoovReferralScoreDetailUIModel(
            isEnabled = true,
            score = 4,
            titleText = "Invite friends and earn rewards",
            descriptionText = "Share your referral code with friends and earn credit for each new rider",
            voucherCode = "ACME25",
            voucherText = "Join Acme and get 25% off your first ride",
            imageUrl = "https://example.com/images/referral.png",
        )
    }
}
