/*
 * Generic wrapper that pairs an application number with a payload of type T; both may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.squareup.moshi.Json

data class VirtualCreditCardBaseResponse<T>(
    @Json(name = "applicationNo")
    val applicationNo: String?,
    @Json(name = "data")
    val data: T?,
)
