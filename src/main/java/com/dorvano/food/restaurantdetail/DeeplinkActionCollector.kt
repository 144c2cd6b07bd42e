/*
 * Forwards each collected value, cast to a deeplink action, to the restaurant activity; a value of
 * any other type throws ClassCastException.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

import kotlinx.coroutines.flow.FlowCollector

internal class DeeplinkActionCollector<T>(private val activity: RestaurantDetailActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val deeplinkAction = (value as DeeplinkActionBO)
        activity.sendDeeplinkAction(deeplinkAction)
    }
}
