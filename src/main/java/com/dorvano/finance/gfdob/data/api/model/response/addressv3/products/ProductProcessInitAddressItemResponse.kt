/*
 * Maps the outer JSON payload of an address response through Moshi, reading each property from the
 * key named in its @Json annotation; its items list carries the per-address
 * ProductProcessInitAddressResponse records.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.products

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * All properties default to null, so keys missing from the JSON parse as null; nothing here ties
 * selectedId to any id in items.
 */
data class ProductProcessInitAddressItemResponse(
    @Json(name = "infoModel") val infoModel: GenericInfoModelResponse? = null,
    @Json(name = "drawerInfoModel") val drawerInfoModel: GenericInfoModelResponse? = null,
    @Json(name = "items") val items: List<ProductProcessInitAddressResponse>? = null,
    @Json(name = "placeholderTitleList") val placeholderTitleList: List<KeyValuePair>? = null,
    @Json(name = "addressSelectionTitleList") val addressSelectionTitleList: List<KeyValuePair>? = null,
    @Json(name = "productProcessTitleList") val productProcessTitleList: List<KeyValuePair>? = null,
    @Json(name = "itemsInfoText") val itemsInfoText: String? = null,
    @Json(name = "selectedId") val selectedId: String? = null
)
