/*
 * Maps payment detail info to its UI model, copying the amount, order id and recurring token as
 * they are. Only the expiry date changes: it is turned into display text.
 */
package com.dorvano.subscription.ui.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.commonlibrary.extensions.formatTimestamp
import com.dorvano.subscription.domain.model.checkout.SubscriptionPaymentDetailInfoDomainModel
import com.dorvano.subscription.ui.model.checkout.SubscriptionPaymentDetailInfoUIModel
import java.util.Locale
import javax.inject.Inject

class SubscriptionPaymentDetailInfoUIMapper @Inject constructor() : DomainToUIMapper<SubscriptionPaymentDetailInfoDomainModel, SubscriptionPaymentDetailInfoUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionPaymentDetailInfoDomainModel?): SubscriptionPaymentDetailInfoUIModel? =
        domainModel?.run {
            SubscriptionPaymentDetailInfoUIModel(
                expireDate = expireDate?.let { it.formatTimestamp(Locale.getDefault(), "yyyyMMdd") },
                maxAmount = maxAmount,
                orderId = orderId,
                recurringToken = recurringToken
            )
        }
}
