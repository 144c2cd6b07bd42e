/*
 * Contract for reaching the restaurant list screen by its activity class.
 */
package com.dorvano.food.restaurantlist

interface RestaurantListApi {
    object Extras
    object ActionSources

    fun getActivityClass(): Class<*>
}
