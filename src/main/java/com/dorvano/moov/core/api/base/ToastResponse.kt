/*
 * Gson-mapped toast entry with title, message and icon URL; each field stays null when its JSON
 * key is absent.
 */
package com.dorvano.moov.core.api.base

import com.google.gson.annotations.SerializedName

data class ToastResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
)
