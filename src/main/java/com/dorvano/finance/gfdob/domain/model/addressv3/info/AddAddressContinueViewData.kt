/*
 * Holds an optional drawer item, a nullable validated flag, a source string and eight nullable
 * address parts, from city through door, each a GenericAddressInfoInputParams.
 */
package com.dorvano.finance.gfdob.domain.model.addressv3.info

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInputParams

/**
 * Stable for Compose, so an equal instance lets recomposition be skipped; every property is a val.
 */
@Stable
data class AddAddressContinueViewData(
    val drawerItem: AddAddressContinueDrawerItemViewData?,
    val validated: Boolean?,
    val source: String?,

    val cityItem: GenericAddressInfoInputParams?,
    val districtItem: GenericAddressInfoInputParams?,
    val neighbourhoodItem: GenericAddressInfoInputParams?,
    val streetItem: GenericAddressInfoInputParams?,

    val siteItem: GenericAddressInfoInputParams?,
    val buildingItem: GenericAddressInfoInputParams?,
    val floorItem: GenericAddressInfoInputParams?,
    val doorItem: GenericAddressInfoInputParams?,
)
