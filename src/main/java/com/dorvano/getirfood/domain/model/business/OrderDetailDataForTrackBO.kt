/*
 * Holds an order's tracking details as a Parcelable for passing between Android components.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailDataForTrackBO(
    val orderId: String?,
    val yandexMapKey: String?,
    val orderStatus: Int,
    val isQueued: Boolean?,
    val deliveryType: Int?
) : Parcelable
