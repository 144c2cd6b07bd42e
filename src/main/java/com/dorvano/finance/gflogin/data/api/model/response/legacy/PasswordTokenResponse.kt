/*
 * Moshi decodes a reply that carries two optional tokens, a list of Deeplink next screens and a
 * list of restricted passwords, each left null when its key is absent.
 */
package com.dorvano.finance.gflogin.data.api.model.response.legacy

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class PasswordTokenResponse(
    @Json(name = "restrictedToken")
    val restrictedToken: String? = null,
    @Json(name = "nextScreens")
    val nextScreens: List<Deeplink>? = null,
    @Json(name = "pinUpdateToken")
    val pinUpdateToken: String? = null,
    @Json(name = "restrictedPasswordList")
    val restrictedPasswordList: List<GFRestrictionResponse>? = null,
)
