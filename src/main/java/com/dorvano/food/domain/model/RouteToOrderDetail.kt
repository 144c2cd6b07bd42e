/*
 * Pairs an order id with an integer status in a Parcelable value.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteToOrderDetail(
    val orderId: String,
    val status: Int
) : Parcelable
