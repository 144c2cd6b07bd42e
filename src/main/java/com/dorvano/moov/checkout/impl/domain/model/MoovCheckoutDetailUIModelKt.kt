/*
 * Maps the checkout detail model to the presentation state, copying a subset of its fields.
 */
@file:JvmName("MoovCheckoutDetailUIModelKt")

package com.dorvano.moov.checkout.impl.domain.model

import com.dorvano.moov.checkout.impl.presentation.CheckoutDetailUiState

internal fun MoovCheckoutDetailUIModel.toCheckoutDetailUiState(): CheckoutDetailUiState {
    // Arguments are positional, so their order must match the CheckoutDetailUiState constructor.
    return CheckoutDetailUiState(
        vehicleDetail,
        priceDetails,
        discountTotalAmountText,
        totalAmountText,
        isCampaignEntered,
        agreementMessage,
        voucherDetail
    )
}
