/*
 * Describes one entry in the list that PickersResponse carries, pairing plain text fields with a
 * nested BalanceResponse amount.
 */
package com.dorvano.finance.gfacc.account.data.api.model.passbook

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key absent from the JSON leaves it null; isSelected is a
 * nullable Boolean rather than false.
 */
@JsonClass(generateAdapter = true)
data class AccountPickerList(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "amount") val amount: BalanceResponse? = null,
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "isSelected") val isSelected: Boolean? = null,
    @Json(name = "thirdRow") val thirdRow: String? = null,
)
