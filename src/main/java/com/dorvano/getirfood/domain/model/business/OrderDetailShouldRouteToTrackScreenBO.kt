/*
 * Carries two nullable strings, orderId and yandexMapKey, together as one Parcelable value.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailShouldRouteToTrackScreenBO(
    val orderId: String?,
    val yandexMapKey: String?
) : Parcelable
