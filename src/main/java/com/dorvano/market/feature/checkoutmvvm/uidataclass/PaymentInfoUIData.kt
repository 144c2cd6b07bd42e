/*
 * Nullable payment info text and icon URL, made Parcelable through Parcelize.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInfoUIData(
    val paymentInfoText: String?,
    val iconUrl: String?
):Parcelable
