/*
 * Reports whether a destination update succeeded.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key isSuccess into updated, which may be null.
 */
data class UpdateDestinationResponse(
    @SerializedName("isSuccess")
    val updated: Boolean?
)
