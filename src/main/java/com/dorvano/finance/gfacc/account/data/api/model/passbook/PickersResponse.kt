/*
 * Picker reply holding a nullable list of AccountPickerList entries and an optional
 * PhysicalPassbookBadgeDtoResponse badge.
 */
package com.dorvano.finance.gfacc.account.data.api.model.passbook

import com.squareup.moshi.Json

data class PickersResponse(
    @Json(name = "accountPickerList") val accountPickerList: List<AccountPickerList>? = null,
    @Json(name = "physicalPassbookRequestBadge") val physicalPassbookRequestBadge: PhysicalPassbookBadgeDtoResponse? = null,
)
