/*
 * Moshi-mapped response holding one optional toggle item plus optional account and information
 * lists. Each is read through an alias getter that returns the private field as it is.
 */
package com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.constants

import com.dorvano.finance.gfbnpl.data.api.model.application.input.AccountResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.input.ToggleItemResponse
import com.squareup.moshi.Json

data class BNPLCollectionPreferenceConstantsResponse(

    @Json(name = "toggleItem")
    private val toggleItem: ToggleItemResponse? = null,

    @Json(name = "accountList")
    private val accountList: List<AccountResponse>? = null,

    @Json(name = "informationList")
    private val informationList: List<String>? = null
) {
    val accountListAlias: List<AccountResponse>?
        get() = accountList
    val informationListAlias: List<String>?
        get() = informationList
    /**
     * Stays null when the response has no toggleItem key, because null is the constructor default.
     */
    val toggleItemAlias: ToggleItemResponse?
        get() = toggleItem
}
