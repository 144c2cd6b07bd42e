/*
 * Holds the content of a reorder bottom sheet in a Parcelable data class, and Gson fills it by the
 * JSON keys named in each SerializedName. Every field is nullable and defaults to null, so a
 * missing key leaves its field null.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.getirfood.domain.model.business.OutOfLocationBO
import com.dorvano.getirfood.domain.model.business.RestaurantClosedBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Four fields are var (title, restaurant name, negative button title, out-of-location data), so
 * they can be reassigned after parsing, which also changes equals and hashCode.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class ReorderBottomSheetBO(
    @SerializedName("bottomSheetReason") val bottomSheetReason: String? = null,
    @SerializedName("bottomSheetTitle") var bottomSheetTitle: String? = null,
    @SerializedName("restaurantName") var restaurantName: String? = null,
    @SerializedName("informationTitle") val informationTitle: String? = null,
    @SerializedName("informationMessage") val informationMessage: String? = null,
    @SerializedName("negativeButtonTitle") var negativeButtonTitle: String? = null,
    @SerializedName("positiveButtonTitle") val positiveButtonTitle: String? = null,
    @SerializedName("restaurantClosed") val restaurantClosed: RestaurantClosedBO? = null,
    @SerializedName("outOfLocation") var outOfLocation: OutOfLocationBO? = null
) : Parcelable
