/*
 * Feeds Compose previews of the checkout screen with three states: a base sample built from other
 * preview providers' samples, that base without checkout detail, and that base with no payment
 * options. The variants use copy, so every other field matches the base.
 */
package com.dorvano.moov.checkout.impl.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.checkout.impl.composable.component.GetirMoneyContainerPreviewProvider
import com.dorvano.moov.checkout.impl.composable.component.InstallmentSectionPreviewProvider
import com.dorvano.moov.checkout.impl.composable.component.VehicleSummarySectionProvider
import com.dorvano.moov.checkout.impl.presentation.CheckoutUiState
import com.dorvano.moov.invoice.shared.model.AddressState
import com.dorvano.moov.paymentoption.shared.composable.component.CardPaymentSectionPreviewProvider

class CheckoutScreenProvider : PreviewParameterProvider<CheckoutUiState> {

    /**
     * The getter builds a new sequence on every access, yet all entries share the single companion
     * previewState.
     */
    override val values: Sequence<CheckoutUiState>
        get() = sequenceOf(
            previewState,
            previewState.copy(
                checkoutDetail = null,
            ),
            previewState.copy(
                paymentOptions = emptyList(),
            ),
        )

    companion object {

        val previewState = CheckoutUiState(
            checkoutDetail = VehicleSummarySectionProvider.sampleState,
            paymentOptions = CardPaymentSectionPreviewProvider.sample.toMutableList().apply {
                // toMutableList copies the shared sample, so removing here leaves that sample
                // untouched; an empty sample would make last() throw.
                remove(last()) // drop the last sample option
            },
            isAgreementAccepted = false,
            payment = GetirMoneyContainerPreviewProvider.sample,
            planUiState = InstallmentSectionPreviewProvider.sample,
            addPaymentButtonTitle = "Complete Rental",
            selectedCardAddress = AddressState.Empty,
        )
    }
}
