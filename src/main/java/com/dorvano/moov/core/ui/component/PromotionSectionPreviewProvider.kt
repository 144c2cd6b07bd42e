/*
 * Feeds the PromotionSection preview two voucher models: the base sample, and a copy whose title
 * is replaced by the result of c0(4) on the sample title.
 */
package com.dorvano.moov.core.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel

class PromotionSectionPreviewProvider :
    PreviewParameterProvider<MoovVoucherDetailUIModel> {
    /**
     * The getter rebuilds the array on every read, so each preview pass gets new model instances.
     */
    override val values: Sequence<MoovVoucherDetailUIModel>
        get() =
            arrayOf(
                sample(),
                sample().copy(
                    title = sample().title.c0(4)
                )
            ).asSequence()

    companion object {
        // Each call builds a new model, and values calls it three times per read.
        fun sample() =
            MoovVoucherDetailUIModel(
                "İlk yolculuğuna özel 20 TL hediye! 😍",
                "%10",
                "",
                "WELCOME20"
            )
    }
}
