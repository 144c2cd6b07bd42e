/*
 * Response parsed by Moshi holding one nullable mfaToken, so callers must handle its absence.
 */
package com.misalix.gfsdk.impl.network.model.response.activation

import com.squareup.moshi.Json

data class ActivationFinalizeResponse(
    @Json(name = "mfaToken") val mfaToken: String?
)
