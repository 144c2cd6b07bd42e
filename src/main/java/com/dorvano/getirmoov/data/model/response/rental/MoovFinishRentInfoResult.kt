/*
 * Holds the optional popup alert that Gson fills from the JSON "popup" field.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class MoovFinishRentInfoResult(
    @SerializedName("popup") val popup: MoovAlertResponse?
)
