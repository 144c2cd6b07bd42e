/*
 * Holds a checkout result as one response model that groups agreement data, payment detail data,
 * payment page data, a payment type warning and a list of client payment errors.
 */
package com.dorvano.subscription.data.model.response.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.subscription.data.model.response.management.SubscriptionClientPaymentErrorResponse

/**
 * Every field is nullable, so any part may be missing; only clientPaymentErrors is read-only.
 */
data class SubscriptionCheckoutResponse(var agreementInfo: SubscriptionAgreementInfoResponse?,
                                        var paymentDetailInfo: SubscriptionPaymentDetailInfoResponse?,
                                        var paymentDetailPageInfo: SubscriptionPaymentDetailPageInfoResponse?,
                                        var paymentTypeWarning: String?,
                                        val clientPaymentErrors: List<SubscriptionClientPaymentErrorResponse>?) : ResponseModel
