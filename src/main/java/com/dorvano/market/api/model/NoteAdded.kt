/*
 * Carries a nullable message and icon URL that Gson reads from JSON.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class NoteAdded(
    @SerializedName("message")
    val message: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?
)
