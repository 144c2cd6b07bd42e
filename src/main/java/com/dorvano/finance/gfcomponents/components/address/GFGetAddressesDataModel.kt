/*
 * Immutable data class bundling a list of address view items with delivery product, type, duration
 * and the raw addresses.
 */
package com.dorvano.finance.gfcomponents.components.address

/**
 * Both lists default to empty but still accept null; other optional fields default to null, and
 * isNearestAddress defaults to false.
 */
data class GFGetAddressesDataModel constructor(
    val addressList: List<GFAddressItemViewData>? = listOf(),
    val addressDeliveryProductType: AddressDeliveryProductType? = null,
    val durationInMinutes: Int? = null,
    val addressDeliveryType: AddressDeliveryType? = null,
    val isNearestAddress: Boolean = false,
    val infoTextKey: String? = null,
    val rawAddressList: List<RawAddress>? = listOf()
)
