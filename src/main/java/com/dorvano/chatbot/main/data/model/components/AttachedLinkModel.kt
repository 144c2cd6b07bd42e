package com.dorvano.chatbot.main.data.model.components

import com.google.gson.annotations.SerializedName

/**
 * Gson fills only the keys present in the JSON, so any of the three values may come back null.
 */
data class AttachedLinkModel(
    @SerializedName("key")
    private val key: String? = null,
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("link")
    private val link: String? = null
) {
    fun getKeyValue(): String? = key

    fun getLinkValue(): String? = link

    fun getTextValue(): String? = text
}
