/*
 * Maps the payment-detail domain model used when changing payment into its UI model. Only the
 * expiry date is reformatted; the reference id, max amount and recurring token are copied
 * unchanged.
 */
package com.dorvano.subscription.ui.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.commonlibrary.extensions.formatTimestamp
import com.dorvano.subscription.domain.model.management.SubscriptionGetPaymentDetailToChangeDomainModel
import com.dorvano.subscription.ui.model.management.SubscriptionGetPaymentDetailToChangeUIModel
import java.util.Locale
import javax.inject.Inject

class SubscriptionGetPaymentDetailToChangeUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionGetPaymentDetailToChangeDomainModel, SubscriptionGetPaymentDetailToChangeUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionGetPaymentDetailToChangeDomainModel?): SubscriptionGetPaymentDetailToChangeUIModel? {
        // Stays null unless a domain model is given, so a null input returns null.
        var subscriptionGetPaymentDetail: SubscriptionGetPaymentDetailToChangeUIModel? = null
        // A null expireDate skips formatTimestamp through the safe call and stays null; otherwise
        // it is formatted with the default locale and the yyyyMMdd pattern.
        domainModel?.let { model ->
            subscriptionGetPaymentDetail = SubscriptionGetPaymentDetailToChangeUIModel(
                referenceId = model.referenceId,
                expireDate = model.expireDate?.formatTimestamp(
                    Locale.getDefault(), "yyyyMMdd"
                ),
                maxAmount = model.maxAmount,
                recurringToken = model.recurringToken
            )
        }
        // Returns the model built inside let, or null when let never ran.
        return subscriptionGetPaymentDetail
    }
}
