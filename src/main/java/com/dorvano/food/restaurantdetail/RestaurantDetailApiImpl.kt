/*
 * Implements RestaurantDetailApi with fixed strings from each getter and RestaurantDetailActivity
 * as the model class. It keeps no state and takes no dependencies.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.restaurantdetail.api.RestaurantDetailApi

import javax.inject.Inject

class RestaurantDetailApiImpl @Inject constructor(

) : RestaurantDetailApi {

    override fun getKey(): String =
        "foodFunnelStartedFrom"

    override fun getModelClass(): Class<*> =
        RestaurantDetailActivity::class.java

    override fun getTag(): String =
        "restaurantId"

    override fun getTitle(): String =
        "productId"

    override fun getSubtitle(): String =
        "restaurantSlug"

}
