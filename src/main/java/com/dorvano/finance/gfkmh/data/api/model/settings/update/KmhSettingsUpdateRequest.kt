/*
 * Holds the account settings sent in an update request, with each property bound by Moshi to the
 * JSON key in its annotation; every property defaults to null.
 */
package com.dorvano.finance.gfkmh.data.api.model.settings.update

import com.squareup.moshi.Json

data class KmhSettingsUpdateRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "statementDateDay")
    val statementDateDay: String? = null,
    @Json(name = "electronicStatement")
    val electronicStatement: Boolean? = null,
    @Json(name = "automaticLimitRaise")
    val automaticLimitRaise: Boolean? = null,
    @Json(name = "payInstallmentsFromAccount")
    val payInstallmentsFromAccount: Boolean? = null
)
