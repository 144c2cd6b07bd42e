/*
 * Wraps an AccSuccessResponse with successScreen and transactionDetail, the same two string fields
 * ReceiptResponse carries.
 */
package com.dorvano.finance.gfacc.account.data.api.model.successpage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing successPage object yields null, not an empty page.
 */
@JsonClass(generateAdapter = true)
data class AccountSuccessPageResponse(
    @Json(name = "successPage")
    val successPage: AccSuccessResponse? = null,
    @Json(name = "successScreen")
    val successScreen: String? = null,
    @Json(name = "transactionDetail")
    val transactionDetail: String? = null
)
