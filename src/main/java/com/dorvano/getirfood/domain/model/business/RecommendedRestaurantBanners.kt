/*
 * Describes one recommended restaurant banner that Gson parses and that is passed on as a
 * Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendedRestaurantBanners(
    @field:SerializedName("imgURL")
    val imgURL: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("text")
    val text: String?
) : Parcelable
