/*
 * Models the JSON reply with interim payment setup details: loan amounts, the accounts and
 * currencies to choose from, a character limit and a deeplink.
 */
package com.dorvano.finance.gfloans.data.api.model.response.interimpayment

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.data.api.model.response.CurrencyDto
import com.squareup.moshi.Json

/**
 * Amounts here come only as strings, unlike the Double fields in the confirm reply. Each field
 * defaults to null when its key is missing.
 */
data class LoanInterimDetailsResponse(
    @Json(name = "remainingLoanAmount") val remainingLoanAmount: String? = null,
    @Json(name = "installmentAmount") val installmentAmount: String? = null,
    @Json(name = "loanClosureAmount") val loanClosureAmount: String? = null,
    @Json(name = "accountList") val accountList: List<AccountDto>? = null,
    @Json(name = "currencyList") val currencyList: List<CurrencyDto>? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "maxCharacterLimit") val maxCharacterLimit: Int? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
)
