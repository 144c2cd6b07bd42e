/*
 * Fetches the destination address and request-type delivery coordinates, then passes both to
 * onAddressSelected with false.
 */
package com.dorvano.market.feature.home

internal suspend fun MarketHomeTabViewModel.initializeViewAddress(requestType: Int) {
    val destinationAddressBO = addressRepository.getDestinationAddress()
    val latLong = getDeliveryLatLon(requestType)
    onAddressSelected(destinationAddressBO, latLong, false)
}
