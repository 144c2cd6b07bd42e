/*
 * Parcelable record of a courier tip, holding non-null string ids plus service type, amount,
 * status and payment status as plain integers.
 */
package com.dorvano.market.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirMergeCourierTipStatusBO (
	val id: String,
	val courier: String,
	val order: String,
	val paymentOrderId: String,
	val client: String,
	val serviceType: Int,
	val amount: Int,
	val status: Int,
	val paymentStatus: Int
): Parcelable
