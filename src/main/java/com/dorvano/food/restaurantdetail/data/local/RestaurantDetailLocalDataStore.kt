/*
 * Declares read access to the destination address and its coordinates, either of which may be
 * absent.
 */
package com.dorvano.food.restaurantdetail.data.local

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon

interface RestaurantDetailLocalDataStore {
    fun getDestinationAddress(): AddressBO?
    fun getDestinationLatLon(): LatLon?
}
