/*
 * Holds the parsed rate page payload, where Gson fills each property from the JSON key named in
 * its SerializedName annotation; nested objects and the price-detail list map to their own
 * response types.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.paymentoption.shared.data.model.response.MoovPriceDetailResponse
import com.dorvano.moov.rate.shared.data.model.response.MoovDriverScoreDetailResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any field may be null and callers must check it. The JSON key
 * rafScoreDetail is read into referralScoreDetail, so the property can be renamed but the
 * annotation value must stay.
 */
data class RatePageInfoResult(
    @SerializedName("rentDetail") val rentDetail: MoovRateRentDetailResponse?,
    @SerializedName("rateInfo") val rateInfo: MoovRateInfoResponse?,
    @SerializedName("checkoutPriceDetailList") val checkoutPriceDetailList: List<MoovPriceDetailResponse>?,
    @SerializedName("firstRentCompleted") val firstRentCompleted: Boolean?,

    @SerializedName("getirMoneyPrice") val getirMoneyPrice: Double?,
    @SerializedName("price") val price: Double?,
    @SerializedName("totalPrice") val totalPrice: Double?,
    @SerializedName("totalDiscount") val totalDiscount: Double?,
    @SerializedName("rafScoreDetail") val referralScoreDetail: MoovReferralScoreDetailResponse?,
    @SerializedName("driverScoreDetail") val driverScoreDetail: MoovDriverScoreDetailResponse?,
    @SerializedName("events") val events: MoovRateRentEventsResponse?,
)
