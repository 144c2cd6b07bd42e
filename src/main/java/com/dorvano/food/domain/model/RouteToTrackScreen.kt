/*
 * Immutable Parcelable holder of an order's id, status, queue flag, delivery type, service number
 * and map key, passed as one value.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteToTrackScreen(
    val orderId: String?,
    val yandexMapKey: String,
    val serviceIdentifier: Int,
    val orderStatus: Int,
    val isQueued: Boolean?,
    val deliveryType: Int?,
): Parcelable
