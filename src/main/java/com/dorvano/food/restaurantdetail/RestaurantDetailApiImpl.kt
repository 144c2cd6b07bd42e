package com.dorvano.food.restaurantdetail

import com.dorvano.food.restaurantdetail.api.RestaurantDetailApi

import javax.inject.Inject

/**
 * Getters return fixed values; modelClass always points at RestaurantDetailActivity, and the
 * strings never vary.
 */
class RestaurantDetailApiImpl @Inject constructor(

) : RestaurantDetailApi {

    override val key: String
        get() = "foodFunnelStartedFrom"

    override val modelClass: Class<*>
        get() = RestaurantDetailActivity::class.java

    override val tag: String
        get() = "restaurantId"

    override val title: String
        get() = "productId"

    override val subtitle: String
        get() = "restaurantSlug"

}
