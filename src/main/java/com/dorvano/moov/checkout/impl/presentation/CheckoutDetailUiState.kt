/*
 * Holds the immutable state for the checkout detail screen: vehicle, price rows, preformatted
 * total texts, campaign flag, agreement text and voucher.
 */
package com.dorvano.moov.checkout.impl.presentation

import com.dorvano.moov.checkout.shared.domain.model.MoovCheckoutVehicleDetail
import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem

/**
 * Every field has a default, so CheckoutDetailUiState() is the empty state: null vehicle and
 * voucher, no price rows, blank texts, campaign not entered.
 */
data class CheckoutDetailUiState(
    val vehicleDetail: MoovCheckoutVehicleDetail? = null,
    val priceDetails: List<PriceDetailItem> = emptyList(),
    val discountTotalAmountText: String = "",
    val totalAmountText: String = "",
    val isCampaignEntered: Boolean = false,
    val agreementMessage: String = "",
    val voucherDetail: MoovVoucherDetailUIModel? = null
)
