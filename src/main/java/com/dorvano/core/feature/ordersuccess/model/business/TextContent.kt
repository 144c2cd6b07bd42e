/*
 * Describes a text and its color, plus a highlighted part with its own color, read by Gson from
 * the JSON keys in @SerializedName.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key leaves it null.
 */
data class TextContent(
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("textColor")
    private val textColor: String? = null,
    @SerializedName("highlightText")
    private val highlightText: String? = null,
    @SerializedName("highlightTextColor")
    private val highlightTextColor: String? = null,
) {
    fun getHighlightTextValue() = highlightText

    fun getHighlightTextColorValue() = highlightTextColor

    fun getTextValue() = text

    fun getTextColorValue() = textColor
}
