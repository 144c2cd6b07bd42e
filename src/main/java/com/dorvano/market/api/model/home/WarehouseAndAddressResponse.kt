/*
 * Gson maps this response into the main warehouse, a country code and an address type reused from
 * HomeItemsResponse.
 */
package com.dorvano.market.api.model.home

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.GetirMergeStoreBO
import com.dorvano.market.api.model.HomeItemsResponse
import com.google.gson.annotations.SerializedName

/**
 * Only the JSON key "mainWarehouse" differs from its property name, so the annotation, not the
 * name warehouse, governs parsing.
 */
data class WarehouseAndAddressResponse(
    @SerializedName("mainWarehouse")
    val warehouse: GetirMergeStoreBO?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("address")
    val address: HomeItemsResponse.Address?
) : BaseResponseModel()
