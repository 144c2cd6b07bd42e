/*
 * Holds enable and service-down flags, both false by default, plus optional down-state text.
 */
package com.dorvano.core.api.model

data class GetirAccount(
	val isEnable: Boolean = false,
	val isServiceDown: Boolean = false,
	val serviceDownText: String? = null
)
