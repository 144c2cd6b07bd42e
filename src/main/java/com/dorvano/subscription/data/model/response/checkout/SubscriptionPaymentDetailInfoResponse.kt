/*
 * Carries a checkout's payment details: a Long expiry date, a whole-number maximum amount, an
 * order id and a recurring token.
 */
package com.dorvano.subscription.data.model.response.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * All four fields are nullable and reassignable.
 */
data class SubscriptionPaymentDetailInfoResponse(var expireDate: Long?,
                                                 var maxAmount: Int?,
                                                 var orderId: String?,
                                                 var recurringToken: String?) : ResponseModel
