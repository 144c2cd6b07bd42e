/*
 * Reveals courier info even for a null bo; only non-null couriers refresh picture and name.
 */
package com.dorvano.food.feature.track

import com.dorvano.core.domain.model.business.CourierBO

fun FoodTrackOrderActivity.onCourierChanged(bo : CourierBO?) {
    setCourierInfoVisible(true)
    bo?.let {
        showCourier(it.picURL, it.name)
    }
}
