/*
 * Forwards each emitted Product to the menu adapter's count update at that product's position; a
 * null adapter skips the update.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.common.model.Product

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any>.collectProductUpdates(menuFragment: RestaurantMenuFragment) {
    collect {
        val model = it as Product
        menuFragment.mainAdapter?.updateProductCount(model, model.position)
    }
}
