/*
 * Converts address records into AddressDetail rows tagged as popular.
 */
package com.dorvano.getirtaxi.domain.model.address

import com.dorvano.getirtaxi.data.model.Address
import com.dorvano.getirtaxi.domain.model.LocationDetail

object AddressDetailMapper {

    fun popularAddressesToAddressDetailList(list: List<Address>?): List<AddressDetail>? {
        list?.map {
            // Missing coordinates fall back to 0.0, and type 1 matches AddressDetailType.POPULAR.
            // The record's title becomes name, while its address becomes title.
            AddressDetail(
                location = LocationDetail(it.coordinate?.lat ?: 0.0, it.coordinate?.lon ?: 0.0),
                title = it.address,
                distanceToCurrentLocation = it.distance,
                googlePlaceId = null,
                name = it.title,
                rowIsHeader = false,
                emojiURL = null,
                type = 1
            )
        }?.let {
            return it
        }
        // Reached only when the input list is null.
        return null
    }
}
