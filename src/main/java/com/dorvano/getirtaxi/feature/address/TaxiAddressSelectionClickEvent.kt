/*
 * Click state for the address list: Idle, or DataClicked holding the tapped AddressDetail.
 */
package com.dorvano.getirtaxi.feature.address

import com.dorvano.getirtaxi.domain.model.address.AddressDetail

sealed class TaxiAddressSelectionClickEvent {
    object Idle : TaxiAddressSelectionClickEvent()
    data class DataClicked(val addressDetail: AddressDetail) : TaxiAddressSelectionClickEvent()
}
