/*
 * Request body carrying an activation token, a transaction id and a fingerprint, each nullable and
 * each sent under its own JSON key.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.request

import com.squareup.moshi.Json

class CompleteActivationRequest(
    @Json(name = "activationToken") val activationToken: String?,
    @Json(name = "transactionId") val transactionId: String?,
    @Json(name = "fingerprint") val fingerprint: String?
)
