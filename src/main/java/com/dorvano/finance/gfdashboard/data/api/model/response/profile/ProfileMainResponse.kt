/*
 * Holds the main profile screen reply, read from JSON: transactions, customer information, screen
 * parameters and info models.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * The transactions property is a nested list of entries, and topInfoModel is a single info model
 * kept apart from the infoModels list.
 */
data class ProfileMainResponse(
    @Json(name = "transactions")
    val transactions: List<List<ProfileMainTransactions>>?,
    @Json(name = "customerInformation")
    val customerInformation: CustomerInformation?,
    @Json(name = "screenParameters")
    val screenParameters: ScreenParameters?,
    @Json(name = "infoModels")
    val infoModels: List<GenericInfoModelResponse>?,
    @Json(name = "topInfoModel")
    val topInfoModel: GenericInfoModelResponse?
)
