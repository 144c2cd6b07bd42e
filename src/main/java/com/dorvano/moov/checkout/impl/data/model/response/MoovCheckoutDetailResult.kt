/*
 * Gson model for the checkout detail payload: vehicle data, lists of info and price lines, a
 * campaign toast, agreements, voucher and event data, and the money figures. Every property is
 * nullable, and the lists may hold null elements, so a key missing from the JSON leaves its
 * property null. Each SerializedName maps a JSON key to a property; for example "infoDetails"
 * fills checkoutInfoDetailList and "toasts" fills toast.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovHtmlContentResponse
import com.dorvano.moov.core.data.model.response.MoovVoucherDetailResponse
import com.google.gson.annotations.SerializedName

/**
 * Money arrives in two forms, as numbers (totalAmount, discountTotalAmount, price) and as display
 * strings (totalAmountText, discountTotalAmountText), and this class does not tie the two
 * together.
 */
data class MoovCheckoutDetailResult(
    @SerializedName("vehicleDetail")
    val vehicleDetail: MoovCheckoutVehicleDetailResponse?,

    @SerializedName("infoDetails")
    val checkoutInfoDetailList: List<MoovCheckoutInfoDetailResponse?>?,

    @SerializedName("priceDetails")
    val checkoutPriceDetailList: List<MoovCheckoutPriceDetailResponse?>?,

    @SerializedName("toasts")
    val toast: MoovCheckoutCampaignToastResponse?,

    @SerializedName("rentId")
    val rentId: String?,

    @SerializedName("discountTotalAmountText")
    val discountTotalAmountText: String?,

    @SerializedName("totalAmountText")
    val totalAmountText: String?,

    @SerializedName("isCampaignEntered")
    val isCampaignEntered: Boolean?,

    @SerializedName("agreementMessage")
    val agreementMessage: String?,

    @SerializedName("agreements")
    val agreements: List<MoovHtmlContentResponse?>?,

    @SerializedName("packageId")
    val packageId: Int?,

    @SerializedName("priceRuleId")
    val priceRuleId: Int?,

    @SerializedName("getirMoneyPrice")
    val getirMoneyPrice: Double?,

    @SerializedName("price")
    val price: Double?,

    @SerializedName("voucherDetail")
    val voucherDetail: MoovVoucherDetailResponse?,

    @SerializedName("events")
    val events: MoovCheckoutEventsResponse?,

    @SerializedName("totalAmount")
    val totalAmount: Double?,

    @SerializedName("discountTotalAmount")
    val discountTotalAmount: Double?,

    @SerializedName("provisionAmount")
    val provisionAmount: Double?,

    @SerializedName("installmentRequestActive")
    val installmentRequestActive: Boolean?
)
