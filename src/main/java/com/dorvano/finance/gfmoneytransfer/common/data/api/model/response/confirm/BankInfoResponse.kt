/*
 * Decodes one JSON object's bankName key, which stays null when absent.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm

import com.squareup.moshi.Json

data class BankInfoResponse(

    @Json(name = "bankName")
    val bankName: String? = null
)
