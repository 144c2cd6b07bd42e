/*
 * Moshi model for an executed installment payment, holding a nested SuccessScreenDto, the
 * creditOid and an isClosed flag, each defaulting to null.
 */
package com.dorvano.finance.gfloans.data.api.model.response.installment

import com.dorvano.finance.gfloans.data.api.model.response.SuccessScreenDto
import com.squareup.moshi.Json

data class ExecuteInstallmentPaymentResponse(
    @Json(name = "successScreen") val successScreen: SuccessScreenDto? = null,
    @Json(name = "creditOid") val creditOid : String? = null,
    @Json(name = "isClosed") val isClosed : Boolean? = null
)
