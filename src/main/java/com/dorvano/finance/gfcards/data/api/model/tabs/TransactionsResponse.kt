/*
 * Wraps a list of SegmentTab entries with an optional GenericInfoModelResponse, and either field
 * may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.tabs

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

data class TransactionsResponse(
    @Json(name = "segmentTabs")
    val segmentTabs: List<SegmentTab>?,
    @Json(name = "communicationArea")
    val communicationArea: GenericInfoModelResponse?
)
