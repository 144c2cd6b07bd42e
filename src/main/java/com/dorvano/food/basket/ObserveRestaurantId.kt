/*
 * Opens the restaurant in the activity for every emitted id.
 */
package com.dorvano.food.basket

suspend fun FoodBasketPopUpViewModel.observeRestaurantId(activity: FoodBasketPopUpActivity) {
    restaurantIdFlow.collect { id -> activity.openRestaurant(id) }
}
