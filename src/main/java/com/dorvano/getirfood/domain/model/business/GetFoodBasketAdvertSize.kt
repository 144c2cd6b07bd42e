/*
 * Holds an advert's width and height as read by Gson, both 0 when missing, and travels as a
 * Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFoodBasketAdvertSize(
    @SerializedName("width")
    var width: Int = 0,
    @SerializedName("height")
    var height: Int = 0
) : Parcelable
