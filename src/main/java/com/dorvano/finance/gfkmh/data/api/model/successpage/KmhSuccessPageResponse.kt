/*
 * Holds the success page payload that Moshi reads from JSON: messages, an image URL, an amount, an
 * info block and navigation buttons.
 */
package com.dorvano.finance.gfkmh.data.api.model.successpage

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfkmh.data.api.model.common.BalanceResponse
import com.dorvano.finance.gfkmh.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json

/**
 * Each property defaults to null, so absent keys stay null; the JSON key amount lands in
 * kmhAmountModel.
 */
data class KmhSuccessPageResponse(
    @Json(name = "successMessage")
    val successMessage: String? = null,

    @Json(name = "informationMessage")
    val informationMessage: String? = null,

    @Json(name = "successImageUrl")
    val successImageUrl: String? = null,

    @Json(name = "amount")
    val kmhAmountModel: BalanceResponse? = null,

    @Json(name = "commAreaInfo")
    val commAreaInfo: GenericInfoModelResponse? = null,

    @Json(name = "navigationButtonList")
    val navigationButtonList: List<ButtonResponse>? = null
)
