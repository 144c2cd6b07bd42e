/*
 * Adapts the injected remote API store to the RestaurantMenuDataSource contract. Each override
 * forwards its arguments to one API call inside handleCall, so callers get a Resource rather than
 * the raw response. The class keeps no state besides the api reference, so the methods can be
 * called in any order. Missing locations are sent as 0.0 coordinates.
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
    override suspend fun getRestaurantMenuWithSlug(
        restaurantId: String?,
        adTrackingId: String?,
        location: LatLon?
    ): Resource<GetRestaurantMenuResponseModel> =
        handleCall {
            // A null location still sends both coordinates, as 0.0. For example, location = null
            // with restaurantId "r1" calls the API with ("r1", 0.0, 0.0, adTrackingId).
            api.getRestaurantMenuWithSlug(
                restaurantId,
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0,
                adTrackingId
            )
        }

    override suspend fun getRestaurantPhoneNumber(restaurantId: String): Resource<GetRestaurantPhoneNumberResponseModel> =
        handleCall { api.getRestaurantPhoneNumber(restaurantId) }

    /**
     * page and sortType pass through unchanged, and a null restaurantId or sortType is forwarded
     * as null.
     */
    override suspend fun getRestaurantReviews(
        restaurantId: String?,
        page: Int,
        sortType: String?
    ): Resource<GetRestaurantReviewsResponseModel> =
        handleCall { api.getRestaurantReviews(restaurantId, page, sortType) }

    override suspend fun updateDeliverySelection(deliveryType: Int): Resource<UpdateBasketAmountsResponseModel> {
        return handleCall {
            // The request body is a map with the single key "deliveryType", holding the given Int.
            api.updateDeliverySelection(
                hashMapOf<String, Any>().apply {
                    this["deliveryType"] = deliveryType
                }
            )
        }
    }

    override suspend fun getRestaurantMenuWithTerminalNo(
        terminalNo: String?,
        adTrackingId: String?
    ): Resource<GetRestaurantMenuResponseModel> {
        // The menu-typed result comes from the terminal-number lookup call, which receives only
        // terminalNo.
        return handleCall { api.getRestaurantIdWithTerminalNo(terminalNo) }
    }

    override suspend fun getRestaurantMenu(
        restaurantId: String?,
        adTrackingId: String?,
        location: LatLon?,
        dataType: String?
    ): Resource<GetRestaurantMenuResponseModel> {
        return handleCall {
            // This uses the same zero-coordinate fallback as getRestaurantMenuWithSlug and
            // forwards dataType as given, including null.
            api.getRestaurantMenu(
                restaurantId,
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0,
                adTrackingId,
                dataType
            )
        }
    }

}
