/*
 * Holds text and its color plus an optional highlight and highlight color, parcelable.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps JSON keys text and highlightTextColor onto content and highlightColor.
 */
@Parcelize
data class TextContent(
        @SerializedName("text")
        val content: String?,
        @SerializedName("textColor")
        val textColor: String?,
        @SerializedName("highlightText")
        val highlightText: String?,
        @SerializedName("highlightTextColor")
        val highlightColor: String?
) : Parcelable
