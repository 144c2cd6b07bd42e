/*
 * Models the JSON reply after an interim payment executes: the success screen to show and a
 * creditOid string, each null if absent.
 */
package com.dorvano.finance.gfloans.data.api.model.response.interimpayment

import com.dorvano.finance.gfloans.data.api.model.response.SuccessScreenDto
import com.squareup.moshi.Json

data class LoanInterimExecuteResponse(
    @Json(name = "successScreen") val successScreen: SuccessScreenDto? = null,
    @Json(name = "creditOid") val creditOid: String? = null,
)
