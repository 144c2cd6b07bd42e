/*
 * Declares three suspending calls for a restaurant: a detail fetch, a reorder read and a reorder
 * post. Each returns its response wrapped in Resource, and every identifier parameter is nullable.
 */
package com.dorvano.food.restaurantdetail.data.datasource

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.restaurantdetail.common.model.PreviousOrdersResponse
import com.dorvano.food.restaurantdetail.common.model.ProductReorderFormatted
import com.dorvano.food.restaurantdetail.common.model.ReorderAddToBasketResponse
import com.dorvano.food.restaurantdetail.data.model.RestaurantDetailResponse

interface RestaurantDetailDataSource {
    /**
     * Location and adTrackingId may also be null.
     */
    suspend fun getRestaurantDetail(
        restaurantId: String?,
        addressId: String?,
        location: LatLon?,
        adTrackingId: String?
    ): Resource<RestaurantDetailResponse>

    suspend fun getRestaurantReorder(
        restaurantId: String?,
        addressId: String?
    ): Resource<PreviousOrdersResponse>

    /**
     * Posts the given products with the delivery type and popUpTrue flag for the restaurant and
     * address.
     */
    suspend fun postRestaurantReorder(
        restaurantId: String?,
        addressId: String?,
        deliveryType: Int?,
        products: List<ProductReorderFormatted>,
        popUpTrue: Boolean?
    ): Resource<ReorderAddToBasketResponse>
}
