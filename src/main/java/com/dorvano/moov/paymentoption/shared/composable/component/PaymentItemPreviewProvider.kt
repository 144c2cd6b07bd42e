/*
 * Supplies sample CardUiModel values to Compose previews. The sequence holds one model built by
 * createSample.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.dorvano.moov.paymentoption.shared.domain.model.CardUiModel

import java.util.UUID

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class PaymentItemPreviewProvider:  PreviewParameterProvider<CardUiModel>{
    companion object {
        /**
         * Each call makes a new random stableId. The name is empty, so the title line renders
         * blank in the preview.
         */
        fun createSample(): CardUiModel = CardUiModel(
            stableId = UUID.randomUUID().toString(),
            type = 40,
            cardNo = "4043 08** **** **01",
            name = "",
            logoUrl = "",
            brandName = "Garanti",
            isDebitCard = false
        )
    }

    /**
     * The getter builds a new sequence on every read, so each access creates a new sample.
     */
    override val values: Sequence<CardUiModel>
        get() = sequenceOf(
            createSample()
        )
}
