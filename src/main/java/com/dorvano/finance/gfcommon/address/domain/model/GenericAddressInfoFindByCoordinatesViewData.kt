/*
 * Groups eight optional address levels, from city down to door, each held as the same
 * input-parameter type.
 */
package com.dorvano.finance.gfcommon.address.domain.model

/**
 * Every level is nullable, so an instance may fill only some of them and leave the rest null.
 */
data class GenericAddressInfoFindByCoordinatesViewData(
    val cityItem: GenericAddressInfoInputParams?,
    val districtItem: GenericAddressInfoInputParams?,
    val neighbourhoodItem: GenericAddressInfoInputParams?,
    val streetItem: GenericAddressInfoInputParams?,
    val siteItem: GenericAddressInfoInputParams?,
    val buildingItem: GenericAddressInfoInputParams?,
    val floorItem: GenericAddressInfoInputParams?,
    val doorItem: GenericAddressInfoInputParams?
)
