/*
 * Holds the offered statement days as key-value pairs, read from the JSON key
 * availableStatementDateDays, plus a list of information strings; both lists may be null.
 */
package com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

data class KmhStatementDateChangeConstantsResponse(
    @Json(name = "availableStatementDateDays")
    val statementDateDays: List<KeyValuePair>? = null,
    @Json(name = "informationList")
    val informationList: List<String>? = null
)
