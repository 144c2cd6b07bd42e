/*
 * Combines the billing, card, plan, popup, warning and agreement models with two flags and a list
 * of client payment errors into one immutable value.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel
import com.dorvano.subscription.domain.model.checkout.SubscriptionAgreementLinkDomainModel
import com.dorvano.subscription.domain.model.common.SubscriptionInformationDomainModel

/**
 * Every property is nullable, so a null cancellable or refundable is distinct from false, and the
 * error list may be null rather than empty.
 */
data class SubscriptionManageMemberDomainModel(
    val billingAddress: SubscriptionBillingAddressDomainModel?,
    val cardInfo: SubscriptionCardInfoDomainModel?,
    val subscriptionPlan: SubscriptionPlanDomainModel?,
    val unsubscribeWarningPopup: SubscriptionUnsubscribeWarningPopupDomainModel?,
    val warningInfo: SubscriptionInformationDomainModel?,
    val cancellable: Boolean?,
    val refundable: Boolean?,
    val agreementDetail: SubscriptionAgreementLinkDomainModel?,
    val clientPaymentErrors: List<SubscriptionClientPaymentErrorDomainModel>?
) : DomainModel
