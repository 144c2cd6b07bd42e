/*
 * Describes a money value split into amount, decimal and currency parts, read from JSON by Moshi,
 * with optional separators.
 */
package com.dorvano.finance.gfcommon.common.data

import com.squareup.moshi.Json

data class GetirAmount(

	@Json(name = "amount")
	val amount: GetirAmountItem?,

	@Json(name = "decimal")
	val decimal: GetirAmountItem?,

	@Json(name = "currency")
	val currency: GetirAmountItem?,

	@Json(name = "groupingSeparator")
	val groupingSeparator: String? = null,

	@Json(name = "decimalSeparator")
	val decimalSeparator: String? = null
)
