/*
 * Gson model of a popup button holding only its nullable text.
 */
package com.dorvano.moov.core.api.base

import com.google.gson.annotations.SerializedName

data class PopupButton(
    @SerializedName("text")
    val text: String?,
)
