/*
 * Describes one address item with its id, texts, formatted address, eta pair, drawer data,
 * completion and courier flags, coordinates, city, district and postal code.
 */
package com.dorvano.finance.gfcards.domain.model.address

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitDrawerItemViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * No field has a default, so every argument must be passed, though any may be null.
 */
data class CardApplicationSaveAddressItemModel(
    val id: String?,
    val title: TextWrapper?,
    val info: TextWrapper?,
    val formattedAddress: String?,
    val eta: KeyValuePair?,
    val drawerItem: DobProductInitDrawerItemViewData?,
    val complete: Boolean?,
    val getirCourierViable: Boolean?,
    val latitude: Double?,
    val longitude: Double?,
    val city: String?,
    val district: String?,
    val postalCode: String?,
)
