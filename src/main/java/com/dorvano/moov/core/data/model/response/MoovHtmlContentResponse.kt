/*
 * Holds one HTML content entry as Gson reads it: a key, a link and an HTML body, all nullable and
 * read through getters.
 */
package com.dorvano.moov.core.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovHtmlContentResponse(
    @SerializedName("key")
    private val key: String?,
    @SerializedName("link")
    private val link: String?,
    @SerializedName("html")
    private val html: String?
) {
    val keyText: String?
        get() = key
    val linkText: String?
        get() = link
    val htmlText: String?
        get() = html
}
