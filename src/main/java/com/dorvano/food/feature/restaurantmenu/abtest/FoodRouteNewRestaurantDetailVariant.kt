/*
 * Lets callers check the new restaurant detail flag without depending on the scenario class.
 */
package com.dorvano.food.feature.restaurantmenu.abtest

interface FoodRouteNewRestaurantDetailVariant {
    fun isNewRestaurantDetailEnabled(): Boolean
}
