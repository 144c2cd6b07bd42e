/*
 * Parcelable holder for a repeated food order: a restaurant id, two product lists, the order and
 * an optional ReorderBottomSheetBO.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import kotlinx.parcelize.Parcelize

/**
 * Only restaurantId has no default, so callers must pass it even when it is null.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class RepeatFoodOrderDTO(
    val restaurantId: String?,
    val successfulProducts: ArrayList<FoodProductBO>? = null,
    val unavailableProducts: ArrayList<FoodProductBO>? = null,
    val foodOrder: FoodOrderBO? = null,
    val reorderBottomSheet: ReorderBottomSheetBO? = null
) : Parcelable
