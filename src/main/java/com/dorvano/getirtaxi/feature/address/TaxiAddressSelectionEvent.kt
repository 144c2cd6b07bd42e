/*
 * Search states for the address screen: idle, search end, fast-address search start, clearing
 * Google Places results, or a Google Places search carrying its query.
 */
package com.dorvano.getirtaxi.feature.address

sealed class TaxiAddressSelectionEvent {
    object Idle : TaxiAddressSelectionEvent()
    object SearchingEnd : TaxiAddressSelectionEvent()
    object FastAddressSearchingStart : TaxiAddressSelectionEvent()
    object ClearGooglePlaces : TaxiAddressSelectionEvent()
    data class GooglePlacesSearchingStart(val query: String) : TaxiAddressSelectionEvent()
}
