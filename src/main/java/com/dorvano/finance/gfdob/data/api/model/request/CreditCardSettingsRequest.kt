package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

/**
 * Request model for credit card settings
 */
data class CreditCardSettingsRequest(
    @Json(name = "creditCardPaymentWeek")
    val creditCardPaymentWeek: String? = null,
    @Json(name = "internetShopping")
    val internetShopping: Boolean? = null,
    @Json(name = "automaticLimitIncrease")
    val automaticLimitIncrease: Boolean? = null,
    @Json(name = "masterPassDataSharing")
    val masterPassDataSharing: Boolean? = null
)
