/*
 * Maps the JSON key "data" to an optional deeplink payload.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class LiveUpdatesDataResponse(
        @SerializedName("data")
        val data: LiveUpdatesDeeplinkData? = null
)
