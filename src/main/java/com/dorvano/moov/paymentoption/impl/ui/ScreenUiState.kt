/*
 * Immutable screen state, replaced through copy in the view model. The defaults give an empty
 * list, no selection and empty button text.
 */
package com.dorvano.moov.paymentoption.impl.ui

import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem

data class ScreenUiState(
    val paymentItems: List<PaymentSectionItem> = emptyList(),
    val selectedCardNo: String? = null,
    val isCardSelectionScreen: Boolean = false,
    val addPaymentButtonText: String = "",
    val isDebitCardExists: Boolean = false,
)
