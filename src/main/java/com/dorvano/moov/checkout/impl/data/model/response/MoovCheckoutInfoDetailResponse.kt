/*
 * Gson model for one checkout info line: a description, plus an optional alert read from the
 * "messagePopup" key.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class MoovCheckoutInfoDetailResponse(
    @SerializedName("description")
    val description: String?,

    @SerializedName("messagePopup")
    val message: MoovAlertResponse?
)
