/*
 * Events a view can receive from address search: loaded address rows, a failure, or idle.
 */
package com.dorvano.getirtaxi.feature.address.search

import com.dorvano.getirtaxi.domain.model.address.AddressDetailItem

sealed class TaxiAddressSearchEvent {
    data class DataLoaded(val list: List<AddressDetailItem>?) : TaxiAddressSearchEvent()
    object Failure : TaxiAddressSearchEvent()
    object Idle : TaxiAddressSearchEvent()
}
