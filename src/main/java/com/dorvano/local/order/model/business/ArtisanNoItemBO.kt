/*
 * Holds an info message, an image type and a size, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.dorvano.local.order.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanNoItemBO(
    @SerializedName("infoMessage")
    var infoMessage: String?,
    @SerializedName("imageType")
    var imageType: Int?,
    @SerializedName("size")
    var size: Int = 0
) : Parcelable
