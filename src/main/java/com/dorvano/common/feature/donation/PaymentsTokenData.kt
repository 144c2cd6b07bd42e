/*
 * Parcelable holder of card, amount, merchant and provider fields. force3d is the only field
 * without a default. Provider and method default to "masterpass" and reason defaults to an empty
 * string, but an explicit null replaces any of these defaults.
 */
package com.dorvano.common.feature.donation

import android.os.Parcelable
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentsTokenData(
    val reason: String? = "",
    val selectedCard: PaymentOptionBO? = null,
    val chained: Boolean = false,
    val countryCode: String? = null,
    val force3d: Boolean,
    val amount: String? = null,
    val merchantId: String? = null,
    val paymentProvider: String? = "masterpass",
    val paymentMethod: String? = "masterpass",
    val posBankIca: String? = null
) : Parcelable
