/*
 * Moshi model of one currency's time-deposit constants, pairing numeric min and max amounts with
 * ready-made text versions, plus a flag image URL, drawer title and description, and a balance.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * maturityList reuses OptionResponse, so each maturity choice carries a code, a label and a
 * selection flag; any key missing from the JSON leaves its field null.
 */
@JsonClass(generateAdapter = true)
data class TimeDepositCurrencyConstantsResponse(
    @Json(name = "currencyCode") val currencyCode: String? = null,
    @Json(name = "currencySymbol") val currencySymbol: String? = null,
    @Json(name = "minAmount") val minAmount: Double? = null,
    @Json(name = "minAmountText") val minAmountText: String? = null,
    @Json(name = "maxAmount") val maxAmount: Double? = null,
    @Json(name = "maxAmountText") val maxAmountText: String? = null,
    @Json(name = "maturityList") val maturityList: List<OptionResponse>? = null,
    @Json(name = "flagUrl") val flagUrl: String? = null,
    @Json(name = "drawerTitle") val drawerTitle: String? = null,
    @Json(name = "drawerDescription") val drawerDescription: String? = null,
    @Json(name = "balance") val balance: Double? = null,
)
