/*
 * Carries the details for changing a payment: a reference ID, an expiry as a Long, a maximum
 * amount as an Int and a recurring token, each possibly null.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionGetPaymentDetailToChangeResponse(
    val referenceId: String?,
    val expireDate: Long?,
    val maxAmount: Int?,
    val recurringToken: String?
) :ResponseModel
