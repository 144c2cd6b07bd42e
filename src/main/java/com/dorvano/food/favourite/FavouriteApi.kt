/*
 * Contract that other modules use to reach the favourites screen and read its item cap.
 */
package com.dorvano.food.favourite

interface FavouriteApi {
    object Extras

    fun getActivityClass(): Class<*>

    fun getItemLimit(): Int
}
