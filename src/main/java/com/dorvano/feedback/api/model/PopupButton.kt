/*
 * Gson model of a popup button, carrying only its nullable label text.
 */
package com.dorvano.feedback.api.model

import com.google.gson.annotations.SerializedName

data class PopupButton(
    @SerializedName("text")
    val text: String?
)
