/*
 * Describes one account entry decoded by Moshi: account number, title and IBAN, a nested balance
 * object, a list of buttons, blocked and available-balance flags, and optional offer and days-left
 * labels.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceDtoResponse
import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so partial JSON still decodes, and callers must
 * handle null for each field, including both Boolean flags.
 */
@JsonClass(generateAdapter = true)
data class AccountItemResponse(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    
    @Json(name = "accountTitle")
    val accountTitle: String? = null,
    
    @Json(name = "balanceDto")
    val balanceDto: BalanceDtoResponse? = null,
    
    @Json(name = "buttonList")
    val buttonList: List<ButtonResponse>? = null,
    
    @Json(name = "iban")
    val iban: String? = null,
    
    @Json(name = "isBlocked")
    val isBlocked: Boolean? = null,
    
    @Json(name = "showAvailableBalance")
    val showAvailableBalance: Boolean? = null,
    
    @Json(name = "interestRateOffer")
    val interestRateOffer: String? = null,
    
    @Json(name = "daysLeftLabel")
    val daysLeftLabel: String? = null
)
