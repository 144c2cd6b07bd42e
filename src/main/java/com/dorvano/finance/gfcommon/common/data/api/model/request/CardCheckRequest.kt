/*
 * Request body holding an optional account number, which defaults to null.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter instead of reflection for this class.
 */
@JsonClass(generateAdapter = true)
data class CardCheckRequest(@Json(name = "accountNumber") val accountNumber: String? = null)
