/*
 * Moshi model for a payment-constants reply: a currency symbol, a list of debt entries, a last
 * payment date, accounts, information text lines and navigation buttons.
 */
package com.dorvano.finance.gfbnpl.data.api.model.payment.constants

import com.dorvano.finance.gfbnpl.data.api.model.application.input.AccountResponse
import com.dorvano.finance.gfbnpl.data.api.model.common.ButtonResponse
import com.dorvano.finance.gfbnpl.data.api.model.common.GenericKeyValueResponse
import com.squareup.moshi.Json

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null. The debtDetails
 * entries carry Double values, while lastPaymentDate carries a String.
 */
data class BNPLPaymentConstantsResponse(
        @Json(name = "currencySymbol")
        val currencySymbol: String? = null,
        @Json(name = "debtDetails")
        val debtDetails: List<GenericKeyValueResponse<Double>>? = null,
        @Json(name = "lastPaymentDate")
        val lastPaymentDate: GenericKeyValueResponse<String>? = null,
        @Json(name = "accounts")
        val accounts: List<AccountResponse>? = null,
        @Json(name = "informationList")
        val informationList: List<String>? = null,
        @Json(name = "navigationButtonList")
        val navigationButtonList: List<ButtonResponse>? = null,
)
