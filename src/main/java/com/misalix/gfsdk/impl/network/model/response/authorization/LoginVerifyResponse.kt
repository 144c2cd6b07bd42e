/*
 * Holds the mfaToken from a login verify reply, which may be null.
 */
package com.misalix.gfsdk.impl.network.model.response.authorization

import com.squareup.moshi.Json

class LoginVerifyResponse(
    @Json(name = "mfaToken")
    val mfaToken: String?
)
