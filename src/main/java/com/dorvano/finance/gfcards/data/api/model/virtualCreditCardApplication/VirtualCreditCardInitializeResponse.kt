/*
 * Carries the server's reply when a virtual credit card application starts. It holds an
 * application number, nested max-limit button and masterpass objects, and display text, all of
 * which may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.dorvano.finance.gfcards.data.api.model.masterpass.SaveToMasterPassResponse
import com.squareup.moshi.Json

/**
 * limitScale arrives as a String, so any numeric use needs parsing first.
 */
data class VirtualCreditCardInitializeResponse(
    @Json(name = "applicationNo") val applicationNo: String?,
    @Json(name = "maxLimitButton") val maxLimitButton: MaxLimitButtonResponse?,
    @Json(name = "masterpass") val masterpass: SaveToMasterPassResponse?,
    @Json(name = "limitScale") val limitScale: String?,
    @Json(name = "informationTextLabel") val informationTextLabel: String?
)
