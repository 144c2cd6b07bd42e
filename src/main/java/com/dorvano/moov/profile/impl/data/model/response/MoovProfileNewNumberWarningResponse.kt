/*
 * Gson model of the new-number warning: a nullable list of HTML agreement contents and a nullable
 * info popup alert.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.dorvano.moov.core.data.model.response.MoovHtmlContentResponse
import com.google.gson.annotations.SerializedName

data class MoovProfileNewNumberWarningResponse(
    @SerializedName("agreements") val agreements: List<MoovHtmlContentResponse>?,
    @SerializedName("infoPopup") val infoPopup: MoovAlertResponse?,
)
