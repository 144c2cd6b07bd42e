/*
 * Selection state for an address: Idle until an AddressSelected carries the chosen AddressDetail.
 */
package com.dorvano.getirtaxi.feature.address

import com.dorvano.getirtaxi.domain.model.address.AddressDetail

sealed class TaxiAddressSelectedEvent {
    object Idle : TaxiAddressSelectedEvent()
    data class AddressSelected(val addressDetail: AddressDetail) : TaxiAddressSelectedEvent()
}
