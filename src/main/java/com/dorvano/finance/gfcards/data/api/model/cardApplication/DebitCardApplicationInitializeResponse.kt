/*
 * Moshi model of the response that starts a debit card application, bundling the accounts, a
 * request id and card options.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.dorvano.finance.gfcards.data.api.model.masterpass.SaveToMasterPassResponse
import com.squareup.moshi.Json

/**
 * The first three fields have no defaults and must be passed when this is built in code;
 * accountInfoList may be null as well as empty, so callers must handle both.
 */
data class DebitCardApplicationInitializeResponse(
    @Json(name = "accountInfoList") val accountInfoList: List<AccountResponse>?,
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "saveToMasterPass") val saveToMasterPass: SaveToMasterPassResponse?,
    @Json(name = "onlineShopping") val onlineShopping: KeyValueBoolean? = null,
    @Json(name = "informationTextLabel") val informationTextLabel: String? = null,
)
