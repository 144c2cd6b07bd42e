/*
 * A FlowCollector whose emit hands each Boolean unchanged to the fragment, so collecting a flow
 * drives the promo panel.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted value to [RestaurantDetailFragment.setPromoExpanded].
 */
class PromoEmitter(private val detailFragment: RestaurantDetailFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        detailFragment.setPromoExpanded(value)
    }
}
