/*
 * Pre-approval brief payload: a brief model and a default-limit model, both BriefResponse, plus a
 * one-time-show flag and its key.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.preapproval

import com.squareup.moshi.Json

data class BNPLBriefAndCommunicationResponse(
    @Json(name = "briefModel") val briefModel: BriefResponse? = null,
    @Json(name = "defaultLimitModel") val defaultLimitModel: BriefResponse? = null,
    @Json(name = "oneTimeShow") val oneTimeShow: Boolean? = null,
    @Json(name = "oneTimeKey") val oneTimeKey: String? = null,
)
