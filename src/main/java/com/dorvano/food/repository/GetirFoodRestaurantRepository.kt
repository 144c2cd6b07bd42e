/*
 * Contract for a restaurant screen that pairs remote requests for menus, reviews, phone numbers
 * and basket amounts with locally stored delivery-type values. Menus can be fetched by terminal
 * number, slug or id, and reviews take a skip offset and an optional filter option.
 */
package com.dorvano.food.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantMenuResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantPhoneNumberResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantReviewsResponseModel
import com.dorvano.getirfood.api.model.UpdateBasketAmountsResponseModel

interface GetirFoodRestaurantRepository {

    suspend fun updateBasketAmounts(deliveryType: Int): Resource<UpdateBasketAmountsResponseModel>

    suspend fun getRestaurantMenuByTerminal(terminalNo: String?, adTrackingId: String?): Resource<GetRestaurantMenuResponseModel>
    suspend fun getCartItemCount(): Int?
    suspend fun getSavedDeliveryType(): Int?
    suspend fun getRestaurantMenuBySlug(restaurantSlug: String?): Resource<GetRestaurantMenuResponseModel>
    suspend fun getRestaurantMenuById(restaurantId: String?, adTrackingId: String?): Resource<GetRestaurantMenuResponseModel>
    suspend fun saveDeliveryType(deliveryType: Int)
    suspend fun getRestaurantPhoneNumber(orderId: String): Resource<GetRestaurantPhoneNumberResponseModel>
    suspend fun getRestaurantReviews(restaurantId: String?, skip: Int, filterOptionId: String?): Resource<GetRestaurantReviewsResponseModel>
    suspend fun resetDeliveryType(deliveryType: Int)
}
