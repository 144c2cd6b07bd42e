/*
 * Carries the parsed JSON reply to a ticket creation request, with a result, the ticket, an
 * explanation, a session token and an operation type.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import com.squareup.moshi.Json

/**
 * All fields default to null, so a missing key yields null rather than a parse failure.
 */
data class CreateTicketResponse(
    @Json(name = "result")
    val result: String? = null,
    @Json(name = "ticket")
    val ticket: String? = null,
    @Json(name = "explanation")
    val explanation: String? = null,
    @Json(name = "getirFinanceSessionToken")
    val getirFinanceSessionToken: String? = null,
    @Json(name = "opsType")
    val opsType: String? = null
)
