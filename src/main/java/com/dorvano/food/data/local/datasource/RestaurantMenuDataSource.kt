/*
 * Declares suspending calls that fetch restaurant menus, reviews, a restaurant's phone number and
 * updated basket amounts. Each wraps its response model in a Resource. The menu can be looked up
 * by terminal number, restaurant id or slug, and each lookup returns the same menu response type,
 * so callers pick whichever identifier they hold.
 */
package com.dorvano.food.data.local.datasource

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantMenuResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantPhoneNumberResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantReviewsResponseModel
import com.dorvano.getirfood.api.model.UpdateBasketAmountsResponseModel

interface RestaurantMenuDataSource {
    /**
     * Menu lookup by terminal number, with an optional ad tracking id.
     */
    suspend fun getRestaurantMenuByTerminal(
        terminalNo: String?,
        adTrackingId: String?
    ): Resource<GetRestaurantMenuResponseModel>

    /**
     * Menu lookup by restaurant id; address id and location narrow the lookup to where the user
     * is.
     */
    suspend fun getRestaurantMenuById(
        restaurantId: String?,
        addressId: String?,
        location: LatLon?,
        adTrackingId: String?
    ): Resource<GetRestaurantMenuResponseModel>

    suspend fun getRestaurantMenuBySlug(
        restaurantSlug: String?,
        addressId: String?,
        location: LatLon?
    ): Resource<GetRestaurantMenuResponseModel>

    /**
     * Needs an order id, not a restaurant id.
     */
    suspend fun getRestaurantPhoneNumber(orderId: String): Resource<GetRestaurantPhoneNumberResponseModel>

    /**
     * skip gives the number of reviews to leave out, for paging; filterOptionId selects a review
     * filter.
     */
    suspend fun getRestaurantReviews(
        restaurantId: String?,
        skip: Int,
        filterOptionId: String?
    ): Resource<GetRestaurantReviewsResponseModel>

    /**
     * The delivery type is the only input for recalculating basket amounts.
     */
    suspend fun updateBasketAmounts(deliveryType: Int): Resource<UpdateBasketAmountsResponseModel>
}
