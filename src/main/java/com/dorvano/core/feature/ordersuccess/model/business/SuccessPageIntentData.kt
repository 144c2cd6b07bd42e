/*
 * Carries the data handed to the order success page as one Parcelable object, which can be put
 * into an Intent or Bundle.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlinx.parcelize.Parcelize

@Parcelize
class SuccessPageIntentData(
    val mainDomainPageId: Int? = null,
    val yandexKey: String? = null,
    val orderStatus: Int? = null,
    val isQueued: Boolean? = null,
    val domainType: Int? = null,
    val orderId: String? = null,
    val restaurantId: String? = null,
    val promo: CampaignBO? = null,
    val deliveryType: Int? = null,
    val paymentMethod: Int? = null,
    val chargedAmount: Double? = null,
    val order: BaseOrderBO? = null,
    val paymentOption: PaymentOptionBO? = null,
    val requestNotificationPermission: Boolean = false,
    val selectedSlotId: String? = null,
) : Parcelable
