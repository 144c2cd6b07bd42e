/*
 * Groups the subscription checkout's agreement, payment detail, page, warning and client error
 * data into one value, where every part may be null.
 */
package com.dorvano.subscription.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.DomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionClientPaymentErrorDomainModel

/**
 * The first four fields are var and can be reassigned after construction, while
 * clientPaymentErrors stays fixed.
 */
data class SubscriptionCheckoutDomainModel(
    var agreementInfo: SubscriptionAgreementInfoDomainModel?,
    var paymentDetailInfo: SubscriptionPaymentDetailInfoDomainModel?,
    var paymentDetailPageInfo: SubscriptionPaymentDetailPageInfoDomainModel?,
    var paymentTypeWarning: String?,
    val clientPaymentErrors: List<SubscriptionClientPaymentErrorDomainModel>?
) : DomainModel
