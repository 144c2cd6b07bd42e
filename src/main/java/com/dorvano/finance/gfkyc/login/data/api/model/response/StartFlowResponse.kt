/*
 * Holds the identity and session data returned when a flow starts, with dates and identifiers kept
 * as raw strings.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import com.squareup.moshi.Json

/**
 * Every property is a nullable string that defaults to null.
 */
data class StartFlowResponse(
    @Json(name = "birthdate") val birthdate: String? = null,
    @Json(name = "flowNumber") val flowNumber: String? = null,
    @Json(name = "identityValidityDate") val identityValidityDate: String? = null,
    @Json(name = "newOldIdentity") val newOldIdentity: String? = null,
    @Json(name = "serialNo") val serialNo: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "customerUuid") val customerUuid: String? = null,
    @Json(name = "getirFinanceSessionToken") val getirFinanceSessionToken: String? = null
)
