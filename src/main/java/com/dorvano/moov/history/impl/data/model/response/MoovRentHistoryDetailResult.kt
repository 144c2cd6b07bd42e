/*
 * Gson body of the rent history detail payload. Every property is nullable, so a missing key
 * deserializes as null and toRentHistoryDetailUiModel picks the defaults later.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovVoucherDetailResponse
import com.dorvano.moov.paymentoption.shared.data.model.response.MoovPriceDetailResponse
import com.dorvano.moov.rate.shared.data.model.response.MoovDriverScoreDetailResponse
import com.google.gson.annotations.SerializedName

/**
 * Property names mirror their JSON keys except totalAmountText, which is read from the totalAmount
 * key. Renaming a property alone leaves parsing intact, but editing a SerializedName string
 * changes which key is read, and rentID must keep its upper-case ID to match.
 */
data class MoovRentHistoryDetailResult (
    @SerializedName("carName") val carName: String?,
    @SerializedName("distance") val distance: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("hasDebt") val hasDebt: Boolean?,
    @SerializedName("invoiceList") val invoiceList: List<MoovHistoryInvoiceResponse>?,
    @SerializedName("invoicePDFList") val invoicePDFList: List<MoovHistoryInvoiceResponse>?,
    @SerializedName("agreement") val agreement: List<MoovHistoryAgreementResponse>?,
    @SerializedName("priceDetails") val priceDetails: List<MoovPriceDetailResponse>?,
    @SerializedName("totalAmount") val totalAmountText: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("rentID") val rentID: String?,
    @SerializedName("starCount") val starCount: Int?,
    @SerializedName("tokenMaxAmount") val tokenMaxAmount: Int?,
    @SerializedName("tokenExpireDate") val tokenExpireDate: String?,
    @SerializedName("vehicle") val vehicle: MoovHistoryVehicleDetailResponse?,
    @SerializedName("voucherDetail") val voucherDetail: MoovVoucherDetailResponse?,
    @SerializedName("driverScoreDetail") val driverScoreDetail: MoovDriverScoreDetailResponse?
)
