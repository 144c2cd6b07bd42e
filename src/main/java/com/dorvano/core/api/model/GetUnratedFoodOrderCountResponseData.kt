/*
 * Holds two counts kept as nullable strings, not numbers, both null by default.
 */
package com.dorvano.core.api.model

data class GetUnratedFoodOrderCountResponseData(
	val unratedCount: String? = null,
	val unseenCount: String? = null
)
