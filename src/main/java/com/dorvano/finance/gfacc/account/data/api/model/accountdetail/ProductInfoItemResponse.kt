/*
 * Models one product info row, decoded by a generated Moshi adapter: image, title key, value text
 * and an optional button.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductInfoItemResponse(@Json(name = "image") val image: String?, @Json(name = "titleKey") val titleKey: String?, @Json(name = "value") val value: String?, @Json(name = "buttonModel") val buttonModel: ProductInfoItemButtonResponse?)
