/*
 * Copies a client payment error's description, error code and title from the domain model into the
 * UI model used at checkout, although both types come from the management packages. A null error
 * yields null.
 */
package com.dorvano.subscription.ui.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.SubscriptionClientPaymentErrorDomainModel
import com.dorvano.subscription.ui.model.management.SubscriptionClientPaymentErrorUIModel
import javax.inject.Inject

class SubscriptionClientPaymentErrorUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionClientPaymentErrorDomainModel, SubscriptionClientPaymentErrorUIModel> {
    override fun mapToUIModel(
        domainModel: SubscriptionClientPaymentErrorDomainModel?
    ): SubscriptionClientPaymentErrorUIModel? = domainModel?.run {
        SubscriptionClientPaymentErrorUIModel(
            description = description,
            errorCode = errorCode,
            title = title
        )
    }
}
