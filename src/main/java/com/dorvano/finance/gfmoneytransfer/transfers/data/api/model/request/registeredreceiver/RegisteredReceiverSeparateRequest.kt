/*
 * Carries a single nullable id, serialized under the JSON key "id".
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

import com.squareup.moshi.Json

data class RegisteredReceiverSeparateRequest(
    @param:Json(name = "id") val id: String? = null
)
