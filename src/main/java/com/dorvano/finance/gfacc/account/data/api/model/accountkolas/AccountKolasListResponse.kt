/*
 * Moshi decodes a JSON object into three nullable strings and an optional itemList, whose entries
 * are parsed as KolasItemListResponse.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountkolas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON leave their fields at the null defaults.
 */
@JsonClass(generateAdapter = true)
data class AccountKolasListResponse(
        @Json(name= "successScreen")
        val successScreen: String? = null,
        @Json(name= "transactionDetail")
        val transactionDetail: String? = null,
        @Json(name= "infoText")
        val infoText: String? = null,
        @Json(name= "itemList")
        val itemList: List<KolasItemListResponse>? = null
)
