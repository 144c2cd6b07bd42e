/*
 * Serializes one optional clientAuthorizationId under the JSON key of the same name.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign

import com.squareup.moshi.Json

data class BNPLApplicationExecuteRequest(
    @Json(name = "clientAuthorizationId") val clientAuthorizationId: String? = null,
)
