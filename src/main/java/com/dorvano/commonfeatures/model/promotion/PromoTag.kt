/*
 * Parcelable tag model read by Gson, holding an optional icon URL, label text, and text and
 * background colors as strings.
 */
package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoTag(
    @SerializedName("iconURL") val iconURL: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null
) : Parcelable
