/*
 * Converts address records into AddressDetail values. Saved AddressBO lists become details with
 * type 0, and a socket coordinate with an address becomes one detail with type 3. Both set only
 * location and title, and the list path also sets name and emojiURL. The remaining positional
 * fields are left null or false.
 */
package com.dorvano.getirtaxi.util.mapper.address

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.getirtaxi.data.model.socket.SocketCoordinateWithAddress
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetail

object AddressMapper {
    /**
     * Returns null for a null list. Otherwise it drops entries whose addressType is 999 and keeps
     * the rest in order, so a list holding only such entries yields an empty list.
     */
    fun mapToAddressDetails(addressList: ArrayList<AddressBO>?): List<AddressDetail>? {
        return addressList?.let { list ->
            list.filter { it.addressType != 999 }
                .map { addressBO ->
                    AddressDetail(
                        location = LocationDetail(
                            lat = addressBO.lat,
                            lon = addressBO.lon
                        ),
                        title = addressBO.address,
                        null,
                        null,
                        name = addressBO.name,
                        false,
                        emojiURL = addressBO.emojiURL,
                        type = 0
                    )
                }
        }
    }

    fun fromSocketCoordinate(coordinateWithAddress: SocketCoordinateWithAddress): AddressDetail {
        return AddressDetail(
            location = LocationDetail(
                lat = coordinateWithAddress.lat,
                lon = coordinateWithAddress.lon,
            ),
            title = coordinateWithAddress.address,
            null,
            null,
            null,
            false,
            null,
            type = 3
        )
    }
}
