/*
 * Gson reads a badge's type and text from JSON; a missing key stays null.
 */
package com.dorvano.chatbot.main.data.model.components

import com.google.gson.annotations.SerializedName

data class SingleSelectionBadgeModel(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: String? = null,
)
