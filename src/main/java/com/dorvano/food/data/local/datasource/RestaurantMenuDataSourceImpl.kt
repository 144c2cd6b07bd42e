/*
 * Fetches restaurant menus, reviews and phone numbers, and updates the basket's delivery
 * selection, by forwarding each request to the injected REST API store. Every method makes a
 * single API call inside handleCall, so callers get a Resource of the response model. The class
 * keeps no state of its own, and the methods can be called in any order.
 */
package com.dorvano.food.data.local.datasource

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantMenuResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantPhoneNumberResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantReviewsResponseModel
import com.dorvano.getirfood.api.model.UpdateBasketAmountsResponseModel
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class RestaurantMenuDataSourceImpl @Inject constructor(
    private val api: GetirFoodRestAPIDataStore
) : RestaurantMenuDataSource {
    override suspend fun getRestaurantMenuBySlug(
        restaurantSlug: String?,
        addressId: String?,
        location: LatLon?
    ): Resource<GetRestaurantMenuResponseModel> =
        handleCall {
            // A null location is sent as 0.0 for both latitude and longitude, so the request
            // always carries coordinates. A null slug or addressId is passed through unchanged.
            api.getRestaurantMenuWithSlug(
                restaurantSlug,
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0,
                addressId
            )
        }

    /**
     * Unlike the other lookups, orderId is non-null, so a caller must already have an order id
     * before asking for the number.
     */
    override suspend fun getRestaurantPhoneNumber(orderId: String): Resource<GetRestaurantPhoneNumberResponseModel> =
        handleCall { api.getRestaurantPhoneNumber(orderId) }

    override suspend fun getRestaurantReviews(
        restaurantId: String?,
        skip: Int,
        filterOptionId: String?
    ): Resource<GetRestaurantReviewsResponseModel> =
        handleCall { api.getRestaurantReviews(restaurantId, skip, filterOptionId) }

    override suspend fun updateBasketAmounts(deliveryType: Int): Resource<UpdateBasketAmountsResponseModel> {
        return handleCall {
            api.updateDeliverySelection(
                hashMapOf<String, Any?>().apply {
                    this["deliveryType"] = deliveryType
                }
            )
        }
    }

    override suspend fun getRestaurantMenuByTerminal(
        terminalNo: String?,
        adTrackingId: String?
    ): Resource<GetRestaurantMenuResponseModel> {
        // The menu is fetched through getRestaurantIdWithTerminalNo using terminalNo, and that
        // response is returned as the menu Resource.
        return handleCall { api.getRestaurantIdWithTerminalNo(terminalNo) }
    }

    override suspend fun getRestaurantMenuById(
        restaurantId: String?,
        addressId: String?,
        location: LatLon?,
        adTrackingId: String?
    ): Resource<GetRestaurantMenuResponseModel> {
        return handleCall {
            // Uses the same 0.0 fallback for a null location as the slug variant. addressId is
            // forwarded as given, null included.
            api.getRestaurantMenu(
                restaurantId,
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0,
                addressId,
                adTrackingId
            )
        }
    }

}
