/*
 * One row of KmhDetailDataItemResponse.rowList, read by Moshi; it has the same key, value, info
 * and BalanceResponse amount as LabelResponse, but no subValue.
 */
package com.dorvano.finance.gfkmh.data.api.model.detail

import com.dorvano.finance.gfkmh.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

data class KmhDetailRowItemResponse(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "info")
    val info: String? = null,
    @Json(name = "amount")
    val amount: BalanceResponse? = null,
)
