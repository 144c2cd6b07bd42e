/*
 * Says whether a nearest address exists and whether its city and district are known, along with
 * that address.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import com.dorvano.finance.gfcards.data.api.model.cardApplication.DebitAddressInfo

/**
 * Each flag is a Boolean?, so it can be true, false or null.
 */
data class NearestAddressModel(
    val requestId: String?,
    val hasNearestAddress: Boolean?,
    val isCityDistrictKnown: Boolean?,
    val addressInfo: DebitAddressInfo?
)
