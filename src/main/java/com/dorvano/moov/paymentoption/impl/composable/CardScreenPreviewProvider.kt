/*
 * Feeds Compose previews with payment-screen states built from one base uiState. The base state
 * has two sample cards followed by an add button, and card selection turned on.
 */
package com.dorvano.moov.paymentoption.impl.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.paymentoption.impl.ui.ScreenUiState
import com.dorvano.moov.paymentoption.shared.composable.component.PaymentItemPreviewProvider
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem

class CardScreenPreviewProvider : PreviewParameterProvider<ScreenUiState> {
    val uiState = ScreenUiState(
        paymentItems = listOf(
            PaymentSectionItem.Card(PaymentItemPreviewProvider.createSample()),
            PaymentSectionItem.Card(PaymentItemPreviewProvider.createSample()),
            PaymentSectionItem.Button("Add New Card")
        ),
        isCardSelectionScreen = true,
        addPaymentButtonText = "Add New Card",
        isDebitCardExists = false
    )
    /**
     * The getter builds a new sequence on each read and yields three states: the base state, a
     * list holding only the add button, and the base state with card selection off. Each copy
     * keeps every other field of uiState unchanged.
     */
    override val values: Sequence<ScreenUiState>
        get() = sequenceOf(
            uiState,
            uiState.copy(paymentItems = listOf(
                PaymentSectionItem.Button("Add New Card")
            )),
            uiState.copy(isCardSelectionScreen = false)
        )
}
