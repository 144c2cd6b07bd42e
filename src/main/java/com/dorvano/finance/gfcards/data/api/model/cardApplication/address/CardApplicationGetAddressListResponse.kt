/*
 * Moshi model for the card application's address-list reply; each JSON key maps through @Json to a
 * nullable property that defaults to null, so a missing key leaves null instead of failing.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication.address

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Every field is optional, so callers must handle a missing item list, ids, info model or page
 * texts.
 */
data class CardApplicationGetAddressListResponse(
    @Json(name = "items")
    val items: List<AddressListItemResponse>? = null,
    @Json(name = "requestId")
    val requestId: String? = null,
    @Json(name = "selectedId")
    val selectedId: String? = null,
    @Json(name = "infoModel")
    val infoModel: GenericInfoModelResponse? = null,
    @Json(name = "pageHeader")
    val pageHeader: String? = null,
    @Json(name = "pageTitle")
    val pageTitle: String? = null,
    @Json(name = "pageSubtitle")
    val pageSubtitle: String? = null,
    @Json(name = "flowType")
    val flowType: String? = null,
    @Json(name = "itemsInfoText")
    val itemsInfoText: String? = null
)
