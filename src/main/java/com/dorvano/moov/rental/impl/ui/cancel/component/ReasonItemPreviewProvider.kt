/*
 * Supplies sample cancel-reason items to Compose previews, which get one base item and two
 * variants, each differing in a single field.
 */
package com.dorvano.moov.rental.impl.ui.cancel.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonItemUiModel
import com.dorvano.moov.rental.impl.domain.model.rentcancel.ReasonType

class ReasonItemPreviewProvider :
    PreviewParameterProvider<MoovRentCancelReasonItemUiModel> {

    companion object {
        /**
         * Base sample with a null id that needs three photos; the variants copy it so only the
         * changed field differs.
         */
        val previewItem = MoovRentCancelReasonItemUiModel(
            stableId = "1",
            id = null,
            name = "Aracı bulunduğu yerden çıkaramıyorum",
            isPhotoRequired = true,
            photoCount = 3,
            photoWarningText = "Lütfen ilgili alanın fotoğrafını yükleyerek yaşadığınız sorunu bizimle paylaşın.",
            type = ReasonType.Default
        )
    }

    /**
     * Compose renders one preview per element, in this order.
     */
    override val values: Sequence<MoovRentCancelReasonItemUiModel>
        get() = sequenceOf(
            previewItem,
            previewItem.copy(isPhotoRequired = false),
            previewItem.copy(type = ReasonType.Custom),
        )
}
