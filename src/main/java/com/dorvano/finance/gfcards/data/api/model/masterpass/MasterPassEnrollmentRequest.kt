/*
 * This enrollment request body carries only a nullable request id.
 */
package com.dorvano.finance.gfcards.data.api.model.masterpass

import com.squareup.moshi.Json

data class MasterPassEnrollmentRequest(
    @Json(name = "requestId") val requestId: String?
)
