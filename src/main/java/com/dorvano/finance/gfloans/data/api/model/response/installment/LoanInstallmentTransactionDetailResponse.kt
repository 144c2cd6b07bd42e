/*
 * Models a transaction detail response in which account, amount and kmhAmount each arrive as a
 * key/value pair wrapping a DTO.
 */
package com.dorvano.finance.gfloans.data.api.model.response.installment

import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.data.api.model.response.closure.InfoTextDto
import com.squareup.moshi.Json

/**
 * The JSON key infoText is read into the property named info.
 */
data class LoanInstallmentTransactionDetailResponse(
    @Json(name = "account") val account: KeyValueResponse<AccountDto>? = null,
    @Json(name = "amount") val amount: KeyValueResponse<AmountDto>? = null,
    @Json(name = "infoText") val info: InfoTextDto? = null,
    @Json(name = "kmhAmount") val kmhAmount: KeyValueResponse<AmountDto>? = null
)
