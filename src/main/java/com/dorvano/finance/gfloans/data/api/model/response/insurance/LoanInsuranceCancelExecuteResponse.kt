/*
 * Holds the reply to carrying out an insurance cancellation: the success screen to show and a
 * credit identifier, each null when its key is absent.
 */
package com.dorvano.finance.gfloans.data.api.model.response.insurance

import com.dorvano.finance.gfloans.data.api.model.response.SuccessScreenDto
import com.squareup.moshi.Json

data class LoanInsuranceCancelExecuteResponse(
    @Json(name = "successScreen")
    val successScreen: SuccessScreenDto? = null,

    @Json(name = "creditOid")
    val creditOid: String? = null,
)
