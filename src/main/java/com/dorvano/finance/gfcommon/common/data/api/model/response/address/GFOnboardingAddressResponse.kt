/*
 * Holds the Moshi-mapped body of an onboarding address reply: a list of address items, plus the
 * delivery product type, the delivery type and a duration in minutes.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.address

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null. The JSON key nearestAddress is read into the
 * property isNearestAddress.
 */
data class GFOnboardingAddressResponse(

    @Json(name = "addressList") val addressList: List<GFAddressItemResponse>? = null,
    @Json(name = "deliveryProductType") val deliveryProductType: String? = null,
    @Json(name = "durationInMinutes") val durationInMinutes: Int? = null,
    @Json(name = "deliveryType") val deliveryType: String? = null,
    @Json(name = "nearestAddress") val isNearestAddress: Boolean? = null

)
