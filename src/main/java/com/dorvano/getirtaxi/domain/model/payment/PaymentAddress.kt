/*
 * Holds a nullable address and date as text, parcelable so Android components can pass it in
 * bundles.
 */
package com.dorvano.getirtaxi.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentAddress(
    val address: String?,
    val date: String?
) : Parcelable
