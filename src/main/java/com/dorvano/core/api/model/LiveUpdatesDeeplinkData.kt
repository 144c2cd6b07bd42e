/*
 * Holds an optional deepLinkUrl read from the JSON key of that name.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class LiveUpdatesDeeplinkData(
        @SerializedName("deepLinkUrl")
        val deepLinkUrl: String? = null
)
