/*
 * Moshi request body for executing a custom transfer: an authorization id plus four Milis timing
 * values, all nullable Strings defaulting to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer

import com.squareup.moshi.Json

data class CustomTransferExecuteRequest(
    @Json(name = "clientAuthorizationId")
    val clientAuthorizationId: String? = null,
    @Json(name = "createdMilis")
    val createdMilis: String? = null,
    @Json(name = "clickedMilis")
    val clickedMilis: String? = null,
    @Json(name = "triggeredMilis")
    val triggeredMilis: String? = null,
    @Json(name = "retryMilis")
    val retryMilis: String? = null
)
