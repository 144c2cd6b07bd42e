/*
 * Parcelable pair of a position and a payment option whose fields are read-only after
 * construction.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import com.dorvano.core.domain.model.business.PaymentOptionBO

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdatedPaymentOptionBO(
    val updatedPosition: Int,
    val updatedPaymentOption: PaymentOptionBO,
) : Parcelable
