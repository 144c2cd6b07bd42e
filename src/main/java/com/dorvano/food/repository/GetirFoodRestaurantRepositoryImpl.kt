/*
 * Backs the restaurant contract with two sources: menus, reviews, phone numbers and basket amounts
 * come from the remote menu data source, and delivery-type values are read from and written to the
 * local data source. The slug and id menu lookups first read the user's location and the
 * destination address from local storage, so a request only carries those values if they were
 * stored beforehand. The class keeps no state of its own.
 */
package com.dorvano.food.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.data.local.datasource.RestaurantMenuDataSource
import com.dorvano.getirfood.api.model.GetRestaurantMenuResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantPhoneNumberResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantReviewsResponseModel
import com.dorvano.getirfood.api.model.UpdateBasketAmountsResponseModel

import javax.inject.Inject

class GetirFoodRestaurantRepositoryImpl @Inject constructor(
    private val remoteDataStore: RestaurantMenuDataSource,
    private val localDataSource: FoodLocalDataSource,
) : GetirFoodRestaurantRepository {

    override suspend fun updateBasketAmounts(deliveryType: Int): Resource<UpdateBasketAmountsResponseModel> {
        return remoteDataStore.updateBasketAmounts(deliveryType)
    }

    override suspend fun getRestaurantMenuByTerminal(terminalNo: String?, adTrackingId: String?): Resource<GetRestaurantMenuResponseModel> {
        return remoteDataStore.getRestaurantMenuByTerminal(terminalNo, adTrackingId)
    }

    override suspend fun getCartItemCount(): Int? {
        // Returns the stored delivery-selection value, the same value that saveDeliveryType
        // writes.
        return localDataSource.getClientDeliverySelectionValue()
    }

    override suspend fun getSavedDeliveryType(): Int? {
        // Reads the order delivery type, which resetDeliveryType writes; saveDeliveryType writes a
        // different stored value.
        return localDataSource.getClientOrderDeliveryType()
    }

    override suspend fun getRestaurantMenuBySlug(restaurantSlug: String?): Resource<GetRestaurantMenuResponseModel> {
        val userLocation = localDataSource.getUserLocation()
        // Location is read before the address, and a missing destination address sends a null id
        // instead of failing.
        return remoteDataStore.getRestaurantMenuBySlug(
            restaurantSlug,
            localDataSource.getDestinationAddress()?.id,
            userLocation
        )
    }

    override suspend fun getRestaurantMenuById(restaurantId: String?, adTrackingId: String?): Resource<GetRestaurantMenuResponseModel> {
        val userLocation = localDataSource.getUserLocation()
        // Does the same location and address lookup as the slug variant and also passes the ad
        // tracking id.
        return remoteDataStore.getRestaurantMenuById(
            restaurantId,
            localDataSource.getDestinationAddress()?.id,
            userLocation,
            adTrackingId
        )
    }

    override suspend fun saveDeliveryType(deliveryType: Int) {
        localDataSource.setClientDeliverySelection(deliveryType)
    }

    override suspend fun getRestaurantPhoneNumber(orderId: String): Resource<GetRestaurantPhoneNumberResponseModel> {
        return remoteDataStore.getRestaurantPhoneNumber(orderId)
    }

    override suspend fun getRestaurantReviews(
        restaurantId: String?,
        skip: Int,
        filterOptionId: String?
    ): Resource<GetRestaurantReviewsResponseModel> {
        return remoteDataStore.getRestaurantReviews(
            restaurantId,
            skip,
            filterOptionId
        )
    }

    override suspend fun resetDeliveryType(deliveryType: Int) {
        localDataSource.setClientOrderDeliveryType(deliveryType)
    }


}
