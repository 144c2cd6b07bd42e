/*
 * Holds one link entry read from JSON by Gson; key, text and link are private and optional, and
 * each getter returns its field, or null when absent.
 */
package com.dorvano.chatbot.main.data.model.components

import com.google.gson.annotations.SerializedName

data class AttachedLinkModel(
    @SerializedName("key")
    private val key: String? = null,
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("link")
    private val link: String? = null
) {
    val keyValue: String? get() = key

    val linkValue: String? get() = link

    val textValue: String? get() = text
}
