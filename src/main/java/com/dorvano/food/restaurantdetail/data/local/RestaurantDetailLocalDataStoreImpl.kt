/*
 * Reads the destination from the in-memory GetirApplicationTemp object on each call and keeps no
 * state of its own.
 */
package com.dorvano.food.restaurantdetail.data.local

import com.dorvano.GetirApplicationTemp
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import javax.inject.Inject

class RestaurantDetailLocalDataStoreImpl @Inject constructor(
    val memoryDataStore: GetirApplicationTemp
) : RestaurantDetailLocalDataStore {

    override fun getDestinationAddress(): AddressBO? {
        return memoryDataStore.address
    }

    override fun getDestinationLatLon(): LatLon? {
        // Uses the address's latLon first and falls back to location only when the address or its
        // latLon is null. It returns null if both are missing.
        return  memoryDataStore.address?.latLon ?: memoryDataStore.location
    }
}
