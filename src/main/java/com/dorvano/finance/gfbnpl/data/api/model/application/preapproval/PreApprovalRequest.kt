/*
 * Carries flowType and actionType as JSON keys through Moshi; either may stay null.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.preapproval

import com.squareup.moshi.Json

data class PreApprovalRequest(
    @Json(name = "flowType") val flowType: String? = null,
    @Json(name = "actionType") val actionType: String? = null,
)
