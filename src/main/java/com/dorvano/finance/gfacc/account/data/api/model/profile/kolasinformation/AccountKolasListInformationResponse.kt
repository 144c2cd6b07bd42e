/*
 * Models a Moshi-decoded response carrying a list of KolasInformationItemList entries, plus
 * no-asset texts, icon URL and button; every field defaults to null, so missing keys decode
 * without error.
 */
package com.dorvano.finance.gfacc.account.data.api.model.profile.kolasinformation

import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountKolasListInformationResponse(
    @Json(name = "successScreen") val successScreen: String? = null,
    @Json(name = "transactionDetail") val transactionDetail: String? = null,
    @Json(name = "noAssetText") val noAssetText: String? = null,
    @Json(name = "noAssetSubText") val noAssetSubText: String? = null,
    @Json(name = "noAssetIconUrl") val noAssetIconUrl: String? = null,
    @Json(name = "noAssetButton") val noAssetButton: ButtonResponse? = null,
    @Json(name = "kolasInformationItemList") val kolasInformationItemList: List<KolasInformationItemList>? = null
)
