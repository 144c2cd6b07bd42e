/*
 * Holds a food order's time detail text, read by Gson and parcelled.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON keys "top" and "bottom" map to header and description.
 */
@Parcelize
data class OrderTimeDetailFoodBO(
        @SerializedName("top")
        val header: String?,
        @SerializedName("bottom")
        val description: String?

) : Parcelable
