/*
 * Parcelable data for the donation landing screen, so it can travel in an Intent or Bundle. Only
 * the payment option, order and order id have no defaults. The screen title and icon id stay
 * mutable.
 */
package com.dorvano.common.feature.donation

import android.os.Parcelable
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class DonationLandingIntentData(
    var screenTitle: String? = null,
    val iconUrl: String? = null,
    var iconId: Int? = null,
    val checkoutSuccessTitle: String? = null,
    val checkoutSuccessSubtitle: String? = null,
    val checkoutCompleteBtnTitle: String? = null,
    val paymentOptionBO: PaymentOptionBO?,
    val orderBO: BaseOrderBO,
    val orderId: String?,
    val domainType: Int? = null
) : Parcelable
