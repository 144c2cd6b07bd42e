/*
 * Dashboard footer section, carrying a single nullable message string.
 */
package com.dorvano.finance.gfcards.data.api.model.getirMoneyDashboard

import com.squareup.moshi.Json

data class GetirMoneyDashboardFooterResponse(
    @Json(name = "message") val message: String?
)
