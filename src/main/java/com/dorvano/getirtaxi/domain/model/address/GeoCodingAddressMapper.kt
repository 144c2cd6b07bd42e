/*
 * Reduces a geocoder Address to one display string: first address line, else feature name, else
 * empty.
 */
package com.dorvano.getirtaxi.domain.model.address

import android.location.Address

object GeoCodingAddressMapper {

    fun mapGeocoderAddressToUiAddress(address: Address): String {
        return address.getAddressLine(0) ?: address.featureName ?: ""
    }
}
