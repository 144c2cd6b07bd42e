/*
 * Request body that carries only the application number, sent to complete the application.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.squareup.moshi.Json

data class VirtualCreditCompleteApplicationRequest(
    @Json(name = "applicationNo") val applicationNo: String?
)
