/*
 * Holds an anomaly payload parsed by Moshi under the @Json names; every field is nullable,
 * including the Turkish and English messages.
 */
package com.dorvano.finance.gfbank.impl.model

import com.squareup.moshi.Json

data class AnomalyResponse(
    @Json(name = "anomalyType") val anomalyType: String?,
    @Json(name = "actionType") val actionType: String?,
    @Json(name = "buttonAction") val buttonAction: String?,
    @Json(name = "messageTr") val messageTr: String?,
    @Json(name = "messageEn") val messageEn: String?
)
