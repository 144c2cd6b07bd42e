/*
 * Network brand record with logo, open state, status, commission and delivery-time text; only
 * statusText may be null.
 */
package com.dorvano.getirwater.network.model

data class Brand(
	val brandLogoUrl: String,
	val brandName: String,
	val openClosedTimeText: String,
	val commission: Double,
	val deliveryTimeText: String,
	val id: String,
	val label: String,
	val status: String,
	val isOpen: Boolean,
	val statusText: String?
)
