/*
 * Bundles an application number, two nullable Boolean flags and address details; every field may
 * be null.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import com.dorvano.finance.gfcards.data.api.model.cardApplication.DebitAddressInfo

data class CCANearestAddressModel(
    val applicationNo: String?,
    val hasNearestAddress: Boolean?,
    val isCityDistrictKnown: Boolean?,
    val addressInfo: DebitAddressInfo?
)
