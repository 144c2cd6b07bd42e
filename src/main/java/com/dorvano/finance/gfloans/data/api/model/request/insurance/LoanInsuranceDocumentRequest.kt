/*
 * Request body whose fingerPrint property maps to the all-lowercase JSON key fingerprint.
 */
package com.dorvano.finance.gfloans.data.api.model.request.insurance

import com.squareup.moshi.Json

data class LoanInsuranceDocumentRequest(
    @Json(name = "fingerprint")
    val fingerPrint: String? = null
)
