/*
 * Moshi model that maps the "getirFinanceSessionToken" field to a nullable session token.
 */
package com.dorvano.finance.gfdob.data.model

import com.squareup.moshi.Json

data class BaseDobResponseData constructor(
    @Json(name = "getirFinanceSessionToken") val sessionToken: String? = null
)
