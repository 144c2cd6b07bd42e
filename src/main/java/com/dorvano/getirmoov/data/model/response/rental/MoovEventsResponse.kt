/*
 * Carries the extraFeeDropZone flag, which stays null when the key is absent.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.google.gson.annotations.SerializedName

data class MoovEventsResponse(
    @SerializedName("extraFeeDropZone")
    val extraFeeDropZone: Boolean?
)
