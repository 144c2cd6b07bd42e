/*
 * Gson model of a toast: message text and icon URL, both nullable.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class ToastResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?
)
