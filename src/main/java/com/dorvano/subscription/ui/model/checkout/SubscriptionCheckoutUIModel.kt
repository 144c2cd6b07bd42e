/*
 * Bundles checkout screen data: agreements, payment details and page info, a payment-type warning,
 * and client payment errors.
 */
package com.dorvano.subscription.ui.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.subscription.ui.model.management.SubscriptionClientPaymentErrorUIModel

/**
 * Only clientPaymentErrors is val; the other properties can be reassigned after construction.
 */
data class SubscriptionCheckoutUIModel(
    var agreementList: SubscriptionAgreementInfoUIModel?,
    var paymentDetailInfo: SubscriptionPaymentDetailInfoUIModel?,
    var paymentDetailPageInfo: SubscriptionPaymentDetailPageInfoUIModel?,
    var paymentTypeWarning: String?,
    val clientPaymentErrors: List<SubscriptionClientPaymentErrorUIModel>?
) : UIModel
