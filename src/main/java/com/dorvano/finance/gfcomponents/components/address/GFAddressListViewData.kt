package com.dorvano.finance.gfcomponents.components.address

/**
 * View data model for the address list component.
 * Contains both UI-ready address items and the raw addresses.
 * 
 * @property addressList UI-formatted list of address items ready for display
 * @property rawAddressList Raw addresses the items were built from
 */
data class GFAddressListViewData(
    val addressList: List<GFAddressItemViewData>? = listOf(),
    val rawAddressList: List<RawAddress>? = listOf()
)
