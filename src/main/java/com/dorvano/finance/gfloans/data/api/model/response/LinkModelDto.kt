/*
 * Holds one link entry decoded by Moshi from JSON: surrounding texts, link text, identifier,
 * Base64 document string and clickable flag.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so keys missing from the JSON decode as null.
 */
data class LinkModelDto(
    @param:Json(name = "leftText") val leftText: String? = null,
    @param:Json(name = "rightText") val rightText: String? = null,
    @param:Json(name = "linkText") val linkText: String? = null,
    @param:Json(name = "linkSealId") val linkSealId: String? = null,
    @param:Json(name = "base64Document") val base64Document: String? = null,
    @param:Json(name = "clickable") val clickable: Boolean? = null,
)
