/*
 * The Gson shape of one penalty line: an index, a message and an optional popup, all of them
 * nullable.
 */
package com.dorvano.moov.rate.shared.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class MoovDriverScorePenaltyItemResponse(
    @SerializedName("index") val index: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("infoPopup") val infoPopup: MoovAlertResponse?,
)
