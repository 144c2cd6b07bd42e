/*
 * Supplies one sample list of three price rows to the payment summary preview; values wraps the
 * companion list in a one-element sequence, so a single preview is drawn.
 */
package com.dorvano.moov.rental.impl.ui.cancel.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.dorvano.moov.core.domain.model.HighlightStyle
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class PaymentSummarySectionPreviewProvider : PreviewParameterProvider<List<PriceDetailItem.Price>> {
    
    companion object {
        /**
         * The base fee is neither discounted nor disabled, while the cancellation fee and refund
         * amount set both flags, so one preview shows both row styles; every row has a null
         * infoModel and an empty errorText.
         */
        val previewItems = listOf(
            PriceDetailItem.Price(
                id = "base_rental_fee",
                key = "Base Rental Fee",
                value = "₺45.50",
                isDiscounted = false,
                isDisabled = false,
                infoModel = null,
                iconUrl = "https://example.com/money-icon.png",
                errorText = "",
                highlightStyle = HighlightStyle.Unspecified
            ),
            PriceDetailItem.Price(
                id = "cancellation_fee",
                key = "Cancellation Fee",
                value = "-₺12.00",
                isDiscounted = true,
                isDisabled = true,
                infoModel = null,
                iconUrl = "https://example.com/cancel-icon.png",
                errorText = "",
                highlightStyle = HighlightStyle.Unspecified
            ),
            PriceDetailItem.Price(
                id = "refund_amount",
                key = "Refund Amount",
                value = "₺45.50",
                isDiscounted = true,
                isDisabled = true,
                infoModel = null,
                iconUrl = "https://example.com/refund-icon.png",
                errorText = "",
                highlightStyle = HighlightStyle.Unspecified
            )
        )
    }
    
    /**
     * A getter, so each read builds a new sequence, but it always holds the same previewItems
     * list.
     */
    override val values: Sequence<List<PriceDetailItem.Price>>
        get() = sequenceOf(previewItems)
}
