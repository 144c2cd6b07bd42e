/*
 * Moshi request body; the property partnerToken is serialized under the JSON key sdkToken, not
 * partnerToken.
 */
package com.dorvano.finance.gflogin.data.api.model.request.auth

import com.squareup.moshi.Json

data class AuthorizeSoftLoginRequest(
    @Json(name = "sdkToken")
    val partnerToken: String?,
    @Json(name = "fingerprint")
    val fingerprint: String?
)
