/*
 * Pairs a list position with a payment option so both can be passed through a Parcel; both fields
 * are `var`, so holders can reassign them.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import com.dorvano.core.domain.model.business.PaymentOptionBO

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdatePaymentOptionBO(
    var position: Int,
    var paymentOption: PaymentOptionBO,
) : Parcelable
