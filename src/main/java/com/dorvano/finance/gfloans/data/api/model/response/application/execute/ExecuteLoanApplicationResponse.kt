/*
 * Carries the result of executing a loan application: success screen data, account info and an
 * interest rate already formatted as text.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.execute

import com.dorvano.finance.gfloans.data.api.model.response.AccountInfo
import com.dorvano.finance.gfloans.data.api.model.response.SuccessScreenDto
import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so callers must handle any absent key.
 */
data class ExecuteLoanApplicationResponse(
    @Json(name = "successScreen")
    val successScreen: SuccessScreenDto? = null,
    @Json(name = "accountInfo")
    val accountInfo: AccountInfo? = null,
    @Json(name = "formattedInterestRate")
    val formattedInterestRate: String? = null,
)
