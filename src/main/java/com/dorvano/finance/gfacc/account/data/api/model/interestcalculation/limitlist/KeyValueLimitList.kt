/*
 * Holds one key, value and sub-value row of the interest limit list.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyValueLimitList(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "subValue") val subValue: String? = null
) : Parcelable {
}
