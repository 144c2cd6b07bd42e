/*
 * Wraps one optional fingerPrint string under the JSON key fingerPrint.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign

import com.squareup.moshi.Json

data class BNPLApplicationConfirmRequest(
    @Json(name = "fingerPrint") val fingerPrint: String? = null
)
