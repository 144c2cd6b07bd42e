/*
 * Describes an empty state with a message, an image type and a size, read from JSON and
 * Parcelable.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fields are var, so they can change after parsing. size defaults to 0 when the object is
 * built in Kotlin without that argument.
 */
@Parcelize
data class NoItemBO(
        @SerializedName(value = "infoMessage") var infoMessage: String?,
        @SerializedName(value = "imageType") var imageType: Int?,
        @SerializedName(value = "size") var size: Int = 0
) : Parcelable
