/*
 * Fixed FavouriteApi implementation that returns the favourites activity class and an item limit
 * of 500.
 */
package com.dorvano.food.favourite

import javax.inject.Inject

class FavouriteApImpl @Inject constructor() : FavouriteApi {

    override fun getActivityClass(): Class<*> = FavoriteRestaurantsActivity::class.java

    override fun getItemLimit(): Int = 500
}
