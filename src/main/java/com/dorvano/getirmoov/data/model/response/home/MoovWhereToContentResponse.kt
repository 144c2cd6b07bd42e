/*
 * Holds server-supplied content for the destination flow: texts for address search, map selection
 * and price selection, two throttle durations and a route-cancel alert. Gson reads each field from
 * a key matching its property name.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so an absent JSON key arrives as null and each
 * reader must supply its own fallback. The type can be passed wherever a ResponseModel is
 * expected.
 */
data class MoovWhereToContentResponse(
    @SerializedName("addressSearchThrottleDurationMs") val addressSearchThrottleDurationMs: Int?,
    @SerializedName("addressCurrentLocationText") val addressCurrentLocationText: String?,
    @SerializedName("addressWhereToText") val addressWhereToText: String?,
    @SerializedName("addressSelectMapText") val addressSelectMapText: String?,
    @SerializedName("addressSelectThrottleDurationMs") val addressSelectThrottleDurationMs: Int?,
    @SerializedName("addressSelectMapDescription") val addressSelectMapDescription: String?,
    @SerializedName("addressSelectMapButtonText") val addressSelectMapButtonText: String?,
    @SerializedName("routeCancelPopup") val routeCancelPopup: MoovAlertResponse?,
    @SerializedName("priceSelectTimePeriodInfoText") val priceSelectTimePeriodInfoText: String?,
    @SerializedName("priceSelectPackageInfoText") val priceSelectPackageInfoText: String?,
    @SerializedName("priceSelectPackageOfferLabel") val priceSelectPackageOfferLabel: String?,
    @SerializedName("estimatedPriceBaseFormatTimePeriod") val estimatedPriceBaseFormatTimePeriod: String?,
    @SerializedName("estimatedPriceTimePeriodInformation") val estimatedPriceTimePeriodInformation: String?,
) : ResponseModel
