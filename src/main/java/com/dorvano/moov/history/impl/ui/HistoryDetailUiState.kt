/*
 * Holds the immutable values a rental history detail screen shows for one rental: text fields,
 * invoice and agreement flags, optional nested detail models, price and payment lists, a debt
 * flag, and a star count.
 */
package com.dorvano.moov.history.impl.ui

import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel
import com.dorvano.moov.history.impl.domain.model.MoovHistoryVehicleDetailUIModel
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScoreDetailUIModel

/**
 * Every property has a default (empty string, false, null, empty list or zero), so the no-argument
 * constructor yields a blank state and changes are made through copy.
 */
data class HistoryDetailUiState(

    val rentDate: String = "",
    val rentTime: String = "",
    val carName: String = "",

    val hasInvoices: Boolean = false,
    val hasAgreements: Boolean = false,

    val vehicle: MoovHistoryVehicleDetailUIModel? = null,
    val driverScoreDetail: MoovDriverScoreDetailUIModel? = null,
    val priceDetails: List<PriceDetailItem.Price> = emptyList(),
    val voucherDetail: MoovVoucherDetailUIModel? = null,
    val paymentOptions: List<PaymentSectionItem> = emptyList(),
    val hasDebt: Boolean = false,
    val rentId: String = "",
    val starCount: Int = 0,
    val totalAmountText: String = ""
)
