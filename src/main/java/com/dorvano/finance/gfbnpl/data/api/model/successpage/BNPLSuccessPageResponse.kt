package com.dorvano.finance.gfbnpl.data.api.model.successpage

import com.dorvano.finance.gfbnpl.core.BNPLSdkResponse
import com.dorvano.finance.gfbnpl.data.api.model.common.BalanceResponse
import com.dorvano.finance.gfbnpl.data.api.model.common.ButtonResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Success Page response
 */
data class BNPLSuccessPageResponse(
    @Json(name = "successMessage")
    val successMessage: String? = null,
    @Json(name = "informationMessage")
    val informationMessage: String? = null,
    @Json(name = "amount")
    val amountModel: BalanceResponse? = null,
    @Json(name = "commAreaInfo")
    val commAreaInfo: GenericInfoModelResponse? = null,
    @Json(name = "paymentModel")
    val paymentModel: BNPLSdkResponse? = null,
    @Json(name = "quickActionButtonList")
    val quickActionButtonList: List<ButtonResponse>? = null,
    @Json(name = "navigationButtonList")
    val navigationButtonList: List<ButtonResponse>? = null
)
