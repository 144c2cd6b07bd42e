/*
 * Pairs a nullable title with a nullable list of option strings, which Gson maps from JSON and
 * @Parcelize makes passable as a Parcelable.
 */
package com.dorvano.local.common.model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanProductDisplayInfoBO(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("options")
    var options: ArrayList<String>? = null
) : Parcelable
