/*
 * Moshi model for one entry in a dashboard account list, carrying a balance, account identifiers,
 * currency, a selection flag and a third display row.
 */
package com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so keys missing from the JSON decode as null.
 */
data class DashboardAccountSelectionListResponse(

    @param:Json(name = "value")
    val value: BalanceResponse? = null,
    @param:Json(name = "accountNumber")
    val accountNumber: String? = null,
    @param:Json(name = "iban")
    val iban: String? = null,
    @param:Json(name = "currencyCode")
    val currencyCode: String? = null,
    @param:Json(name = "isSelected")
    val isSelected: Boolean? = null,
    @param:Json(name = "thirdRow")
    val thirdRow: String? = null
)
