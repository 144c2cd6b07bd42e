package com.dorvano.moov.history.impl.domain.model

import com.dorvano.moov.history.impl.ui.HistoryDetailUiState
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem
import com.dorvano.moov.paymentoption.shared.domain.model.toPriceDetailItem

// Builds the detail screen state; the date range and the duration/distance pair are joined into display text.
fun MoovRentHistoryDetailUIModel.toHistoryDetailUiState(currentPaymentOptions: List<PaymentSectionItem>): HistoryDetailUiState =
    HistoryDetailUiState(
        "${this.startDate} - ${this.endDate}",
        "${this.duration}, ${this.distance}",
        carName,
        invoiceList.isNotEmpty(),
        agreementList.isNotEmpty(),
        vehicle,
        driverScoreDetail,
        priceDetails.map { it.toPriceDetailItem() },
        voucherDetail,
        currentPaymentOptions,
        hasDebt,
        rentID,
        starCount,
        totalAmountText
    )
