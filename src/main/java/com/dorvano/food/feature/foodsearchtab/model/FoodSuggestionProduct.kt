/*
 * Groups suggested food products under a header, with a flag for whether product images should
 * show.
 */
package com.dorvano.food.feature.foodsearchtab.model

import android.os.Parcelable
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodSuggestionProduct constructor(
    val header: String, val foodProduct: ArrayList<FoodProductBO>, val isProductImageVisible: Boolean
) : Parcelable
