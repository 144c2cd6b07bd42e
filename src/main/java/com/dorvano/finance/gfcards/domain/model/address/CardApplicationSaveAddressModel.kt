/*
 * Carries a card application address to save: an optional address item and one optional
 * GenericAddressInfoInputParams for each level, from city down to door.
 */
package com.dorvano.finance.gfcards.domain.model.address

import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInputParams

/**
 * Every field is nullable and has no default, so callers must pass all ten explicitly.
 */
data class CardApplicationSaveAddressModel(
    val addressItem: CardApplicationSaveAddressItemModel?,
    val cityItem: GenericAddressInfoInputParams?,
    val districtItem: GenericAddressInfoInputParams?,
    val neighbourhoodItem: GenericAddressInfoInputParams?,
    val streetItem: GenericAddressInfoInputParams?,
    val siteItem: GenericAddressInfoInputParams?,
    val buildingItem: GenericAddressInfoInputParams?,
    val floorItem: GenericAddressInfoInputParams?,
    val doorItem: GenericAddressInfoInputParams?,
    val triedAndFailed: String?
)
