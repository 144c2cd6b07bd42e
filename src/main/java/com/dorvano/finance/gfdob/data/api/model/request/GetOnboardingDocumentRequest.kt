/*
 * Single-field request body whose fingerprint has no default, so callers must pass it, even as
 * null.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class GetOnboardingDocumentRequest(
        @Json(name = "fingerprint") val fingerprint: String?
)
