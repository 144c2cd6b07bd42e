/*
 * Moshi model for the input constants. It holds source account choices and maturity groups, each a
 * MaturityRateListResponse with its own amount range and rates. It also holds a currency symbol,
 * overall minimum and maximum amounts, and info text plus a button for having no demand account.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input

import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants.AccountPickerResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are nullable and default to null, and the amounts arrive as strings that must be
 * parsed before any numeric check.
 */
@JsonClass(generateAdapter = true)
data class TimeDepositInputConstantsResponse(
    @Json(name = "accountPickerList") val accountPickerList: List<AccountPickerResponse>? = null,
    @Json(name = "maturityList") val maturityList: List<MaturityRateListResponse>? = null,
    @Json(name = "currencySymbol") val currencySymbol: String? = null,
    @Json(name = "minAmount") val minAmount: String? = null,
    @Json(name = "maxAmount") val maxAmount: String? = null,
    @Json(name = "noDemandAccountInfoText") val noDemandAccountInfoText: String? = null,
    @Json(name = "noDemandAccountButton") val noDemandAccountButton: ButtonResponse? = null
)
