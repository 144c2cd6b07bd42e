/*
 * Implements the data source by forwarding each call to the remote data store inside handleCall,
 * whose result is the Resource each method returns. Arguments pass through unchanged, except that
 * the reorder post packs its fields into a ReorderAddToBasketRequest and location is split into
 * coordinates.
 */
package com.dorvano.food.restaurantdetail.data.datasource

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.food.restaurantdetail.common.model.ProductReorderFormatted
import com.dorvano.food.restaurantdetail.common.model.ReorderAddToBasketRequest
import com.dorvano.food.restaurantdetail.data.remote.RestaurantDetailRemoteDataStore
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class RestaurantDetailDataSourceImpl @Inject constructor(private val apiDataStore: RestaurantDetailRemoteDataStore) :
    RestaurantDetailDataSource {
    override suspend fun postRestaurantReorder(
        restaurantId: String?,
        addressId: String?,
        deliveryType: Int?,
        products: List<ProductReorderFormatted>,
        popUpTrue: Boolean?
    ) = handleCall {
        // addressId travels separately from the request body, which takes products, restaurantId,
        // deliveryType and popUpTrue in that constructor order.
        apiDataStore.postRestaurantReorder(
            addressId,
            ReorderAddToBasketRequest(products, restaurantId, deliveryType, popUpTrue)
        )
    }

    /**
     * The remote call takes latitude and longitude as separate values, so location is split here.
     */
    override suspend fun getRestaurantDetail(
        restaurantId: String?,
        addressId: String?,
        location: LatLon?,
        adTrackingId: String?,
    ) = handleCall {
        // Coordinates fall back to 0.0 when no location is given
        apiDataStore.getRestaurantDetail(
            restaurantId,
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
            addressId,
            adTrackingId
        )
    }

    /**
     * Both identifiers pass through unchanged, including nulls.
     */
    override suspend fun getRestaurantReorder(
        restaurantId: String?,
        addressId: String?,
    ) = handleCall { apiDataStore.getRestaurantReorder(restaurantId, addressId) }
}
