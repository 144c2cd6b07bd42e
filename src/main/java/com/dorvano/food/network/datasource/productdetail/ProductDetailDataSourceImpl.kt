/*
 * Loads product details from the REST data store, building a chain product's parameters from
 * whichever optional filters are set; both results come back as Resource through handleCall.
 */
package com.dorvano.food.network.datasource.productdetail

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantFoodProductResponseModel
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.util.handleCall

import java.util.HashMap

import javax.inject.Inject

class ProductDetailDataSourceImpl @Inject constructor(
    private val api: GetirFoodRestAPIDataStore
) : ProductDetailDataSource {
    /**
     * chainProductId is passed straight to the API even when null; only the other three arguments
     * go into the map.
     */
    override suspend fun getChainProduct(
        chainProductId: String?,
        chainRestaurant: String?,
        latLon: LatLon?,
        addressId: String?
    ): Resource<GetRestaurantFoodProductResponseModel> {
        // Query parameters are only sent when present
        val params = HashMap<String, Any>()
        chainRestaurant?.let {
            params["chainRestaurant"] = it
        }
        // Both coordinates are added together: latLon (41.0, 29.0) gives lat=41.0 and lon=29.0,
        // stored as numbers since the map holds Any.
        latLon?.let {
            params["lat"] = it.latitude
            params["lon"] = it.longitude
        }
        addressId?.let {
            params["addressId"] = it
        }
        return handleCall { api.getChainProduct(chainProductId, params) }
    }

    override suspend fun getRestaurantProductDetail(foodProductId: String?) =
        handleCall { api.getRestaurantProductDetail(foodProductId) }
}
