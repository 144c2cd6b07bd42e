/*
 * Moshi-mapped request body holding one optional clientAuthorizationId, which outside code reads
 * through its public alias.
 */
package com.dorvano.finance.gfbnpl.data.api.model.closure.close

import com.squareup.moshi.Json

data class BNPLClosureCloseRequest(

    @Json(name = "clientAuthorizationId")
    private val clientAuthorizationId: String? = null
) {
    val clientAuthorizationIdAlias: String?
        get() = clientAuthorizationId
}
