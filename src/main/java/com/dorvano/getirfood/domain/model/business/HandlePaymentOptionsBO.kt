/*
 * Bundles the payment options list with the selected option, which may be null, so both travel
 * together as one Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class HandlePaymentOptionsBO(
    val paymentOptions: ArrayList<PaymentOptionBO>,
    val selectedPaymentOption: PaymentOptionBO?
) : Parcelable
