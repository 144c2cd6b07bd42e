/*
 * Supplies Compose previews with one fixed list of payment section items: a single masked card
 * followed by an add-card button. The companion function builds the list, and the provider's
 * values sequence yields it as its only parameter set.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.paymentoption.shared.domain.model.CardUiModel
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem
import java.util.UUID

class CardPaymentSectionPreviewProvider : PreviewParameterProvider<List<PaymentSectionItem>> {
    companion object {
        fun sampleItems(): List<PaymentSectionItem> {
            // A new random id is made on every call, so the card's stableId differs between calls.
            val cardId1 = UUID.randomUUID().toString()

            return listOf(
                PaymentSectionItem.Card(
                    CardUiModel(
                        stableId = cardId1,
                        type = 5,
                        cardNo = "**** **** **** 1234",
                        brandName = "Visa",
                        logoUrl = "",
                        name = "John Doe",
                        isDebitCard = false
                    )
                ),
                PaymentSectionItem.Button(title = "Add New Card")
            )
        }
    }

    /**
     * The getter builds a fresh one-element sequence on each access, calling sampleItems again.
     */
    override val values: Sequence<List<PaymentSectionItem>>
        get() = sequenceOf(
            sampleItems()
        )
}
