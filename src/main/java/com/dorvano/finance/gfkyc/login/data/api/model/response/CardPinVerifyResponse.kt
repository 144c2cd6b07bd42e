/*
 * Carries the parsed JSON reply to a card PIN check: whether the PIN was verified, plus optional
 * tokens and a client id.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import com.squareup.moshi.Json

/**
 * Only verified has a default, so a reply that omits it reads as not verified.
 */
data class CardPinVerifyResponse(
    @Json(name = "restrictedToken")
    val restrictedToken: String?,
    @Json(name = "verified")
    val verified: Boolean = false,
    @Json(name = "getirToken")
    val getirToken: String?,
    @Json(name = "getirClientId")
    val getirClientId: String?
)
