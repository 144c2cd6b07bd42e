/*
 * Bundles a member's subscription management data into one ResponseModel, nesting billing address,
 * card, plan, popup, warning, agreement and payment error responses.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.subscription.data.model.response.checkout.SubscriptionAgreementLinkResponse
import com.dorvano.subscription.data.model.response.common.SubscriptionWarningInfoResponse

/**
 * Every property is nullable, so a missing cancellable or refundable flag or error list differs
 * from false or empty.
 */
data class SubscriptionManageMemberResponse(
    val billingAddress: SubscriptionBillingAddressResponse?,
    val cardInfo: SubscriptionCardInfoResponse?,
    val subscriptionPlan: SubscriptionPlanResponse?,
    val unsubscribeWarningPopup: SubscriptionUnsubscribeWarningPopupResponse?,
    val warningInfo: SubscriptionWarningInfoResponse?,
    val agreementDetail: SubscriptionAgreementLinkResponse?,
    val cancellable: Boolean?,
    val refundable: Boolean?,
    val clientPaymentErrors: List<SubscriptionClientPaymentErrorResponse>?
) : ResponseModel
