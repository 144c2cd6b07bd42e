/*
 * Moshi-parsed nullable title and subtitle strings for a location item.
 */
package com.dorvano.finance.gfcommon.address.data.response

import com.squareup.moshi.Json

data class GenericAddressInfoLocationItemResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "subTitle") val subTitle: String?,
)
