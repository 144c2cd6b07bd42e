/*
 * Moshi-parsed key and value strings, both nullable, for a selectable input item.
 */
package com.dorvano.finance.gfcommon.address.data.response

import com.squareup.moshi.Json

data class GenericAddressInputSelectableItemResponse(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: String?,
)
