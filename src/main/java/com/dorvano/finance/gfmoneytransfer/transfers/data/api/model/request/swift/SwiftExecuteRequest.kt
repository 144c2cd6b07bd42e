/*
 * Wraps one nullable clientAuthorizationId, mapped to the JSON key of the same name.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift

import com.squareup.moshi.Json

data class SwiftExecuteRequest(
    @param:Json(name = "clientAuthorizationId") val clientAuthorizationId: String? = null
)
