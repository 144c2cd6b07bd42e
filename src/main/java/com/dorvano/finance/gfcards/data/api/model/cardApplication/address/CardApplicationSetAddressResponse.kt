/*
 * Moshi model for the reply to setting an address: an authId, the requestId, optional drawer
 * content and a showAgreement flag, each nullable and null by default.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication.address

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

data class CardApplicationSetAddressResponse(
    @Json(name = "authId")
    val authId: String? = null,
    @Json(name = "drawerInfoModel")
    val drawerInfoModel: GenericInfoModelResponse? = null,
    @Json(name = "drawerItem")
    val drawerItem: AddressDrawerItemResponse? = null,
    @Json(name = "requestId")
    val requestId: String? = null,
    @Json(name = "showAgreement")
    val showAgreement: Boolean? = null
)
