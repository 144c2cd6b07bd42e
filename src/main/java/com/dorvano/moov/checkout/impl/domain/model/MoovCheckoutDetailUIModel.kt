/*
 * Holds one checkout's details as an immutable value: vehicle, price lines, display texts,
 * agreements, identifiers and raw amounts. Nullable fields may be absent.
 */
package com.dorvano.moov.checkout.impl.domain.model

import com.dorvano.moov.checkout.shared.domain.model.MoovCheckoutVehicleDetail
import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem

/**
 * Totals appear twice, as preformatted text and as Double values. Equality and copy, generated for
 * the data class, compare every field.
 */
data class MoovCheckoutDetailUIModel(
    val vehicleDetail: MoovCheckoutVehicleDetail?,
    val priceDetails: List<PriceDetailItem>,
    val rentId: String?,
    val campaignToast: MoovCheckoutCampaignToastUIModel?,
    val discountTotalAmountText: String,
    val totalAmountText: String,
    val isCampaignEntered: Boolean,
    val agreementMessage: String,
    val agreements: List<MoovHtmlContentUIModel>,
    val packageId: Int?,
    val priceRuleId: Int?,
    val getirMoneyPrice: Double,
    val price: Double,
    val voucherDetail: MoovVoucherDetailUIModel?,
    val events: MoovCheckoutEventsUIModel?,
    val totalAmount: Double,
    val discountTotalAmount: Double,
    val provisionAmount: Double,
    val installmentRequestActive: Boolean
)
