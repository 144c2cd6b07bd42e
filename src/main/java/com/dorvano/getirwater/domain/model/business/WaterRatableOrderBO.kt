/*
 * Mutable record of an order that may be rated; only id is non-null.
 */
package com.dorvano.getirwater.domain.model.business

import java.util.Date

class WaterRatableOrderBO(
	var id: String,
	var isRateable: Boolean?,
	var brand: Brand?,
	var paymentDate: Date?,
	var totalChargedAmountText: String?
) {
	/**
	 * Because Brand is inner, it can only be created from an existing WaterRatableOrderBO
	 * instance.
	 */
	inner class Brand(
		val brandLogoUrl: String?,
		val brandName: String?,
        val id: String?
    )
}
