/*
 * Holds one option category of an artisan product, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.dorvano.local.common.model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class ArtisanProductOptionCategoryBO(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("optionCategory")
    var optionCategory: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("minCount")
    var minCount: Int = 0,

    @SerializedName("maxCount")
    var maxCount: Int = 0,

    @SerializedName("options")
    var options: ArrayList<ArtisanProductOptionBO>? = null

) : Parcelable
