/*
 * Holds the checkout screen's render state as an immutable data class whose defaults give an empty
 * first frame, and derives the header title and subtitle from it.
 */
package com.dorvano.moov.checkout.impl.presentation

import com.dorvano.moov.checkout.impl.domain.model.installment.PlanUiState
import com.dorvano.moov.invoice.shared.model.AddressState
import com.dorvano.moov.paymentoption.shared.domain.model.MoovMixedPayment
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem

data class CheckoutUiState(
    val checkoutDetail: CheckoutDetailUiState? = null,
    val paymentOptions: List<PaymentSectionItem> = emptyList(),
    val isAgreementChecked: Boolean = false,
    val isGetirMoneySelected: Boolean = false,
    val getirMoneyMixedPayment: MoovMixedPayment? = null,
    val planUiState: PlanUiState? = null,
    val defaultButtonText: String = "",
    val address: AddressState = AddressState.Empty
) {
    // The selected plan's text wins; otherwise the checkout detail's text, or empty
    val title: String
        get() = planUiState?.selectedFirstText ?: checkoutDetail?.discountTotalAmountText.orEmpty()
    /**
     * Same fallback order as title: the selected plan's second text, else the checkout detail's
     * total amount text, else empty; with no plan and no detail it is "".
     */
    val subtitle: String
        get() = planUiState?.selectedSecondText ?: checkoutDetail?.totalAmountText.orEmpty()
}
