/*
 * Parcelable progress step with an optional index, image URL and text, each mapped by Gson to a
 * JSON key of the same name.
 */
package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoProgress(
    @SerializedName("index") val index: Int? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("text") val text: String? = null
) : Parcelable
