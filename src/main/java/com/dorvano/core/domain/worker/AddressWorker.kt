/*
 * Finds and orders the client's saved addresses, reading them from ClientRepository, and measures
 * the great-circle distance between coordinates. The sorting getter uses distanceBetween against
 * the repository's current client location as its comparison key.
 */
package com.dorvano.core.domain.worker

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import java.lang.Math.toRadians
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class AddressWorker(private val clientRepository: ClientRepository) {
    /**
     * Returns the first address whose id matches exactly, or null for a null or empty id or a
     * missing or empty list.
     */
    fun findAddressById(addressId: String?): AddressBO? {
        val addressList = clientRepository.client.addressList
        if (addressId == null || addressId.isEmpty() || addressList == null || addressList.isEmpty()) {
            return null
        }
        for (addressBO in addressList) {
            if (addressBO.id == addressId) {
                return addressBO
            }
        }
        return null
    }

    // Sorted in place by distance from the client's current location
    val sortedAddresses: ArrayList<AddressBO>
        get() {
            val addresses = clientRepository.addresses
            addresses.sortWith(kotlin.Comparator { adr1: AddressBO, adr2: AddressBO ->
                val cl: LatLon? = clientRepository.clientLocation
                if (cl != null) {
                    // The difference of whole-meter distances is the order key, e.g. 500 - 1200 =
                    // -700 puts adr1 first.
                    return@Comparator distanceBetween(cl, adr1.latLon) - distanceBetween(cl, adr2.latLon)
                }
                // Without a location every pair compares equal, so the list keeps its existing
                // order.
                0
            })
            return addresses
        }

    val isAddressListEmpty: Boolean
        get() = clientRepository.addresses.isEmpty()

    // Haversine distance; returns 1 if it cannot be computed
    fun distanceBetween(from: LatLon?, to: LatLon?): Int {
        return try {
            val earth_radius = 6372800 // in meters
            // A null point makes !! throw, and the catch turns that into the fallback result.
            val dLat = toRadians(to!!.latitude - from!!.latitude)
            val dLng = toRadians(to.longitude - from.longitude)
            val a = sin(dLat / 2).pow(2.0) + sin(dLng / 2).pow(2.0) * cos(toRadians(from.latitude)) * cos(toRadians(to.latitude))
            // min keeps rounding error from passing asin a value above 1.
            val c = 2 * asin(min(1.0, sqrt(a)))
            (earth_radius * c).toInt()
        } catch (exception: Exception) {
            1
        }
    }

    companion object
}
