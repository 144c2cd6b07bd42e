/*
 * Request body carrying only a registration attempt UUID, which may be null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.tracking.agtaddressupdate

import com.squareup.moshi.Json

data class TrackingAddressUpdateSendCodeRequest(
    @Json(name = "registrationAttemptUuid") val registrationAttemptUuid: String?
)
