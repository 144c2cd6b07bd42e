/*
 * One entry of a communication group inside AccountDetailResponse, holding show, type,
 * sessionRequired and showCount values plus generic info content.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdetail

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null.
 */
data class CommunicationFieldResponse(
    @Json(name = "show") val show: Boolean? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "sessionRequired") val sessionRequired: Boolean? = null,
    @Json(name = "showCount") val showCount: Int? = null,
    @Json(name = "communicationFieldData") val communicationFieldData: GenericInfoModelResponse? = null,
)
