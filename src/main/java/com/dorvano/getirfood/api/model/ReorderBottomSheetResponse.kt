/*
 * Parcelable bundle of bottom-sheet texts plus optional nested closed-restaurant and
 * out-of-location details.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReorderBottomSheetResponse(
    val bottomSheetReason: String? =  null,
    val bottomSheetTitle: String? = null,
    val negativeButtonTitle: String? = null,
    val positiveButtonTitle: String? = null,
    val restaurantName: String? = null,
    val informationTitle: String? = null,
    val informationMessage: String? = null,
    val restaurantClosed: RestaurantClosedResponse? = null,
    val outOfLocation: OutOfLocationResponse? = null
): Parcelable
