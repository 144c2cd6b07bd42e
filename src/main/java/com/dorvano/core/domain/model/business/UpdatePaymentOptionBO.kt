/*
 * Pairs a payment option with an integer position; unlike the other models it is not Parcelable.
 */
package com.dorvano.core.domain.model.business

data class UpdatePaymentOptionBO(val position: Int, val paymentOption: PaymentOptionBO)
