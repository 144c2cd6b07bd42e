/*
 * Request body holding just a nullable account number under the JSON key accountNumber.
 */
package com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants

import com.squareup.moshi.Json

data class KmhStatementDateChangeConstantsRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null
)
