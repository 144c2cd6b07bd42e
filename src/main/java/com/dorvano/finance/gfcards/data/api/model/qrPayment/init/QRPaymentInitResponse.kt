/*
 * Moshi reads the QR payment start reply into this model, mapping each JSON key named in @Json to
 * its property. Every property is nullable, so callers must handle missing cards, texts, button or
 * ids.
 */
package com.dorvano.finance.gfcards.data.api.model.qrPayment.init

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

/**
 * communicationArea is the only property with a default value, so code that builds this class
 * directly may leave it out.
 */
data class QRPaymentInitResponse(
    @Json(name = "cardList")
    val cardList: List<Card>?,
    @Json(name = "pageHeader")
    val pageHeader: String?,
    @Json(name = "cardSelectionTitle")
    val cardSelectionTitle: String?,
    @Json(name = "communicationArea")
    val communicationArea: GenericInfoModelResponse? = null,
    @Json(name = "infoList")
    val infoList: List<SummaryDrawerItemResponse>?,
    @Json(name = "paymentButton")
    val paymentButton: PaymentButton?,
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "selectedCardId")
    val selectedCardId: String?,
)
