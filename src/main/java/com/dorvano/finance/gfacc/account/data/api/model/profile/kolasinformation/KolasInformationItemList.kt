/*
 * Describes one account entry in the response list: title, number, a BalanceResponse amount, info
 * text in plain and HTML form, and an optional button.
 */
package com.dorvano.finance.gfacc.account.data.api.model.profile.kolasinformation

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six properties are nullable with null defaults, so an entry that lacks any key still
 * decodes.
 */
@JsonClass(generateAdapter = true)
data class KolasInformationItemList(
    @Json(name = "accountTitle") val accountTitle: String? = null,
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "amount") val amount: BalanceResponse? = null,
    @Json(name = "infoText") val infoText: String? = null,
    @Json(name = "infoTextHtml") val infoTextHtml: String? = null,
    @Json(name = "button") val button: ButtonResponse? = null
)
