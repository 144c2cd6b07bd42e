/*
 * Moshi request body with one identity number, nullable and null by default.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.squareup.moshi.Json

data class StartFlowRequest(@Json(name = "identityNumber") val identityNumber: String? = null)
