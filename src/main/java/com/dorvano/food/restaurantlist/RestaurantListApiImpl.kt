/*
 * Injectable implementation that hands back the concrete restaurant list activity class.
 */
package com.dorvano.food.restaurantlist

import javax.inject.Inject

class RestaurantListApiImpl @Inject constructor() : RestaurantListApi {

    override fun getActivityClass(): Class<RestaurantListActivity> {
        return RestaurantListActivity::class.java
    }
}
