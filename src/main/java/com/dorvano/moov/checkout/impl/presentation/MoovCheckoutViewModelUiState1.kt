/*
 * Maps the view model's internal state and the current address into the CheckoutUiState that the
 * screen renders.
 */
package com.dorvano.moov.checkout.impl.presentation

import com.dorvano.moov.checkout.impl.domain.model.MoovCheckoutDetailUIModel
import com.dorvano.moov.checkout.impl.domain.model.toCheckoutDetailUiState
import com.dorvano.moov.invoice.shared.model.AddressState

internal class MoovCheckoutViewModelUiState1 {
    /**
     * Copies fields one to one, except that the checkout detail is converted to its UI form only
     * when found, so null stays null, and the mixed payment is looked up from internal state.
     */
    operator fun invoke(internalState: MoovCheckoutViewModel.InternalState, address: AddressState) =
        CheckoutUiState(
            checkoutDetail = internalState.findCheckoutDetail()?.let(MoovCheckoutDetailUIModel::toCheckoutDetailUiState),
            paymentOptions = internalState.paymentOptionList,
            isAgreementChecked = internalState.isAgreementChecked,
            isGetirMoneySelected = internalState.isGetirMoneySelected,
            getirMoneyMixedPayment = internalState.findMixedPayment(),
            planUiState = internalState.plan,
            defaultButtonText = internalState.buttonText,
            address = address
        )
}
