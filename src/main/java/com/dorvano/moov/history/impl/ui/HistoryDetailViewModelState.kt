/*
 * Holds payment-related values for the history detail view model: two display texts, the selected
 * card and recurring-token details.
 */
package com.dorvano.moov.history.impl.ui

import com.dorvano.moov.checkout.shared.domain.model.MoovGetRecurringTokenUIModel
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption

/**
 * Defaults are empty strings and nulls, so a card or token exists only once assigned.
 */
data class HistoryDetailViewModelState(
    val addCardButtonTitle: String = "",
    val noPaymentOptionError: String = "",
    val selectedCreditCard: MoovPaymentOption? = null,
    val recurringTokenDetail: MoovGetRecurringTokenUIModel? = null
)
