/*
 * Carries the first, middle and last parts plus the selected year, all as nullable strings whose
 * Json names match their properties.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv

import com.squareup.moshi.Json

data class MtvDeptInquiryRequest(
    @Json(name = "firstPart") val firstPart: String? = null,
    @Json(name = "middlePart") val middlePart: String? = null,
    @Json(name = "lastPart") val lastPart: String? = null,
    @Json(name = "selectedYear") val selectedYear: String? = null
)
