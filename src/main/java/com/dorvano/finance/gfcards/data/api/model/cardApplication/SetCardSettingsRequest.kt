/*
 * Moshi maps each property to the JSON name in its @Json annotation when this request body is
 * serialized.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a caller may set only the fields it needs.
 */
data class SetCardSettingsRequest(
	@Json(name = "requestId") val requestId: String? = null,
	@Json(name = "onlineShopping") val onlineShopping: Boolean? = null,
	@Json(name = "saveToMasterpass") val saveToMasterpass: Boolean? = null,
	@Json(name = "monthlyEcommerceLimit") val monthlyEcommerceLimit: Long? = null,
	@Json(name = "accountNumber") val accountNumber: String? = null
)
