/*
 * Holds three nullable token fields with no defaults, so each must be passed explicitly.
 */
package com.dorvano.core.api.model

data class GetPaymentsTokenResponseData(
	val bankIca: String?,
	val providerMerchantId: String?,
	val token: String?
)
