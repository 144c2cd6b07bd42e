/*
 * Gathers the billing address, card, plan, warning, agreement and payment-error models into one
 * value that, as a data class, is compared and copied by content.
 */
package com.dorvano.subscription.ui.model.management

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.subscription.ui.model.checkout.SubscriptionAgreementLinkUIModel
import com.dorvano.subscription.ui.model.common.SubscriptionInformationUIModel

/**
 * The error list and each of its entries may be null, so both levels need checks; null for
 * cancellable or refundable is distinct from false.
 */
data class SubscriptionManageMemberUIModel(
    val billingAddress: SubscriptionBillingAddressUIModel?,
    val cardInfo: SubscriptionCardInfoUIModel?,
    val subscriptionPlan: SubscriptionPlanUIModel?,
    val unsubscribeWarningPopup: SubscriptionUnsubscribeWarningPopupUIModel?,
    val warningInfo: SubscriptionInformationUIModel?,
    val cancellable: Boolean?,
    val refundable: Boolean?,
    val agreementDetail: SubscriptionAgreementLinkUIModel?,
    val clientPaymentErrors: List<SubscriptionClientPaymentErrorUIModel?>?
) : UIModel
