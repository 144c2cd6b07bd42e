/*
 * A Parcelable record of a dashboard restaurant tap: its id and position, with an optional source
 * name and ad tracking id.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickDashboardRestaurant(
    private val restaurantId: String,
    private val position: Int,
    private val sourceName: String?,
    private val adTrackingId: String?,
): Parcelable {
    val adTrackingIdValue get() = adTrackingId

    /**
     * The position is stored as given, with no range check.
     */
    val positionValue get() = position

    val restaurantIdValue get() = restaurantId

    val sourceNameValue get() = sourceName
}
