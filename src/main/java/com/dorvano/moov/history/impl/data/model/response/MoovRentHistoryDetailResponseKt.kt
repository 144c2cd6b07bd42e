/*
 * Converts a nullable rent-history detail response into the UI model shown for one rental. The
 * top-level mapper unwraps the response data or throws NoRentHistoryDetail, then replaces each
 * null field with a default. The agreement and invoice mappers feed its lists through mapNotNull,
 * so null entries are dropped.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.dorvano.moov.core.data.model.response.toVoucherDetailUIModel
import com.dorvano.moov.history.impl.domain.model.MoovHistoryAgreementUIModel
import com.dorvano.moov.history.impl.domain.model.MoovHistoryInvoiceUIModel
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryDetailUIModel
import com.dorvano.moov.history.impl.ui.NoRentHistoryDetail
import com.dorvano.moov.paymentoption.shared.data.model.response.toPriceDetailUiModel
import com.dorvano.moov.rate.shared.data.model.response.toDetailUiModel

/**
 * A null receiver yields null, which mapNotNull then skips; a missing title becomes an empty
 * string, while url stays nullable.
 */
fun MoovHistoryAgreementResponse?.mapAgreementToUiModel(): MoovHistoryAgreementUIModel? {
    return this?.let {
        MoovHistoryAgreementUIModel(
            title = it.title.orEmpty(),
            url = it.url
        )
    }
}

/**
 * Uses the same null handling: invoiceDate defaults to an empty string, and invoiceUrl passes
 * through unchanged, possibly null.
 */
fun MoovHistoryInvoiceResponse?.mapInvoiceToUiModel(): MoovHistoryInvoiceUIModel? {
    return this?.let {
        MoovHistoryInvoiceUIModel(
            invoiceUrl = it.invoiceUrl,
            invoiceDate = it.invoiceDate.orEmpty()
        )
    }
}

// Throws NoRentHistoryDetail when the response or its data is missing.
fun MoovRentHistoryDetailResponse?.toRentHistoryDetailUiModel(): MoovRentHistoryDetailUIModel {
    // A null response and a null data field are treated alike, so a missing body never produces a
    // model of empty defaults.
    val detailResponse = this?.data ?: throw NoRentHistoryDetail()

    // hasDebt == true maps null to false, and a null starCount becomes 0. Both invoiceList and
    // invoicePDFList use the invoice mapper, so an invoiceList of [a, null] yields a one-item
    // list.
    return MoovRentHistoryDetailUIModel(
        carName = detailResponse.carName.orEmpty(),
        distance = detailResponse.distance.orEmpty(),
        duration = detailResponse.duration.orEmpty(),
        startDate = detailResponse.startDate.orEmpty(),
        endDate = detailResponse.endDate.orEmpty(),
        hasDebt = detailResponse.hasDebt == true,
        invoiceList = detailResponse.invoiceList.orEmpty().mapNotNull(MoovHistoryInvoiceResponse::mapInvoiceToUiModel),
        invoicePDFList = detailResponse.invoicePDFList.orEmpty().mapNotNull(MoovHistoryInvoiceResponse::mapInvoiceToUiModel),
        agreementList = detailResponse.agreement.orEmpty().mapNotNull(MoovHistoryAgreementResponse::mapAgreementToUiModel),
        priceDetails = detailResponse.priceDetails.orEmpty().mapNotNull { it.toPriceDetailUiModel() },
        totalAmountText = detailResponse.totalAmountText.orEmpty(),
        productId = detailResponse.productId.orEmpty(),
        rentID = detailResponse.rentID.orEmpty(),
        starCount = detailResponse.starCount ?: 0,
        vehicle = detailResponse.vehicle.toUiModel(),
        voucherDetail = detailResponse.voucherDetail.toVoucherDetailUIModel(),
        driverScoreDetail = detailResponse.driverScoreDetail.toDetailUiModel()
    )
}
