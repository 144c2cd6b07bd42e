/*
 * Response for closure constants: detail rows, an account detail and plain information strings.
 * Each field is private and read only through its own getter. Every field is nullable and defaults
 * to null, so a key missing from the JSON leaves that field null.
 */
package com.dorvano.finance.gfkmh.data.api.model.closure.constants

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfkmh.data.api.model.application.input.AccountResponse
import com.dorvano.finance.gfkmh.data.api.model.detail.KmhDetailRowItemResponse
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class KmhClosureConstantsResponse (
    @Json(name = "detailList")
    private val detailList: List<KmhDetailRowItemResponse>? = null,

    @Json(name = "accountDetail")
    private val accountDetail: AccountResponse? = null,

    @Json(name = "informationList")
    private val informationList: List<String>? = null
) {
    fun getAccountDetailValue() = accountDetail
    fun getDetailListValue() = detailList
    /**
     * Null and an empty list are different results here, and callers may need to handle both.
     */
    fun getInformationListValue(): List<String>? = informationList
}
