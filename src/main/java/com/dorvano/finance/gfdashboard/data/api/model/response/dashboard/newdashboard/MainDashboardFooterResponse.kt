/*
 * Holds footer data: a partner bank image string and login info key-value pairs, each null when
 * absent from the JSON.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

data class MainDashboardFooterResponse(
    @Json(name = "partnerBankImage") val partnerBankImage: String? = null,
    @Json(name = "loginInfoList") val loginInfoList: List<KeyValuePair>? = null
)
