/*
 * Bundles an optional location item with the same eight optional levels, city through door, that
 * GenericAddressInfoFindByCoordinatesViewData holds.
 */
package com.dorvano.finance.gfcommon.address.domain.model

/**
 * Only locationItem has its own type; the other eight fields share GenericAddressInfoInputParams,
 * and any of the nine may be null.
 */
data class GenericAddressInfoInitViewData(
    val locationItem: GenericAddressInfoLocationItemViewData?,
    val cityItem: GenericAddressInfoInputParams?,
    val districtItem: GenericAddressInfoInputParams?,
    val neighbourhoodItem: GenericAddressInfoInputParams?,
    val streetItem: GenericAddressInfoInputParams?,
    val siteItem: GenericAddressInfoInputParams?,
    val buildingItem: GenericAddressInfoInputParams?,
    val floorItem: GenericAddressInfoInputParams?,
    val doorItem: GenericAddressInfoInputParams?
)
