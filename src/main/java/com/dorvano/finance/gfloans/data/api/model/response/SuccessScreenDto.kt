/*
 * Holds the JSON payload for a success screen, decoded by Moshi, including nested balance and info
 * objects decoded through their own types.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * All properties are nullable with null defaults, so absent keys decode as null and each consumer
 * has to handle missing values.
 */
data class SuccessScreenDto(
    @param:Json(name = "lottieName") val lottieName: String? = null,
    @param:Json(name = "receiptIconPath") val receiptIconPath: String? = null,
    @param:Json(name = "successMessage") val successMessage: String? = null,
    @param:Json(name = "informationMessage") val informationMessage: String? = null,
    @param:Json(name = "balance") val balance: KeyValueStringAmountDto? = null,
    @param:Json(name = "receiptButtonKey") val receiptButtonKey: String? = null,
    @param:Json(name = "receiptFlag") val receiptFlag: Boolean? = null,
    @param:Json(name = "receiptShareFlag") val receiptShareFlag: Boolean? = null,
    @param:Json(name = "referenceNo") val referenceNo: String? = null,
    @param:Json(name = "evuCode") val evuCode: String? = null,
    @Json(name = "infoModel") val infoModel: GenericInfoModelResponse? = null,
)
