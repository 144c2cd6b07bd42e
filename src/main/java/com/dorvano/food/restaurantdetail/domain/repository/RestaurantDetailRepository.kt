/*
 * Declares the suspend calls that the restaurant detail use cases make. They load a restaurant,
 * load its previous orders and add a reorder to the basket, and each returns a Resource wrapping a
 * DomainModel.
 */
package com.dorvano.food.restaurantdetail.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.restaurantdetail.common.model.DomainModel
import com.dorvano.food.restaurantdetail.common.model.PreviousOrdersResponse
import com.dorvano.food.restaurantdetail.common.model.ProductReorderFormatted
import com.dorvano.food.restaurantdetail.common.model.ReorderAddToBasketResponse
import com.dorvano.food.restaurantdetail.common.model.Restaurant

interface RestaurantDetailRepository {

    suspend fun getRestaurantDetail(
        restaurantId: String?,
        adTrackingId: String?
    ): Resource<DomainModel<Restaurant>>

    suspend fun getPreviousOrders(restaurantId: String?): Resource<DomainModel<PreviousOrdersResponse>>

    /**
     * Only selectedProducts and selectedDeliveryType are non-null, so implementations must accept
     * a null restaurantId and popUpTrue.
     */
    suspend fun addReorderToBasket(
        restaurantId: String?,
        selectedProducts: List<ProductReorderFormatted>,
        selectedDeliveryType: Int,
        popUpTrue: Boolean?
    ): Resource<DomainModel<ReorderAddToBasketResponse>>
}
