/*
 * Last-direction payload; toUiModel reads a missing success as false.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.google.gson.annotations.SerializedName

data class MoovSendVehicleLastDirectionResult(
    @SerializedName("success")
    val success: Boolean?
)
