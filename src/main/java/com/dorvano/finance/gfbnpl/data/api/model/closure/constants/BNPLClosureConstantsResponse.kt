/*
 * Moshi-mapped response holding three optional lists: detail rows, accounts and information
 * strings. Each private field is bound to its JSON name and read through a matching alias getter.
 */
package com.dorvano.finance.gfbnpl.data.api.model.closure.constants

import com.dorvano.finance.gfbnpl.data.api.model.application.input.AccountResponse
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailRowItemResponse
import com.squareup.moshi.Json

data class BNPLClosureConstantsResponse(

    @Json(name = "detailList")
    private val detailList: List<DetailRowItemResponse>? = null,

    @Json(name = "accountList")
    private val accountList: List<AccountResponse>? = null,

    @Json(name = "informationList")
    private val informationList: List<String>? = null
) {
    /**
     * Null rather than empty when the JSON omits accountList, so callers must handle both.
     */
    val accountListAlias: List<AccountResponse>?
        get() = accountList
    val detailListAlias: List<DetailRowItemResponse>?
        get() = detailList
    val informationListAlias: List<String>?
        get() = informationList
}
