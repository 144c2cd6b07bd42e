/*
 * Parcelable text and value for an order status reason; colorChange stays mutable after creation.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodOrderStatusReasonBO(
    val text: String? = null,
    val value: String? = null,
    var colorChange: Boolean = false,
) : Parcelable
