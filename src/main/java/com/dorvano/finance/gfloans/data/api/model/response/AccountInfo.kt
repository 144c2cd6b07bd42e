/*
 * Flat account summary where the available balance is a plain Double.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import com.squareup.moshi.Json

/**
 * Unlike AccountDto, the IBAN is read from the key ibanNo, not iban.
 */
data class AccountInfo(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,

    @Json(name = "availableBalance")
    val availableBalance: Double? = null,

    @Json(name = "currencyCode")
    val currencyCode: String? = null,

    @Json(name = "ibanNo")
    val ibanNo: String? = null,
)
