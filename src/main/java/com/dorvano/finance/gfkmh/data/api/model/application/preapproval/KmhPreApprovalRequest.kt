package com.dorvano.finance.gfkmh.data.api.model.application.preapproval

import com.squareup.moshi.Json

/**
 * actionType defaults to null and is sent as given.
 */
data class KmhPreApprovalRequest(
    @Json(name = "actionType") val actionType: String? = null,
)
