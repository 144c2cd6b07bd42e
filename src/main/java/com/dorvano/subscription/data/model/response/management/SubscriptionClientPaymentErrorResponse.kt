/*
 * Holds a payment error's code, title and description, each nullable, so callers need their own
 * fallbacks.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionClientPaymentErrorResponse(
    val description: String?,
    val errorCode: String?,
    val title: String?
) : ResponseModel
