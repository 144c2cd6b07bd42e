/*
 * Carries only the optional text of a positive button as a ResponseModel.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionPositiveButtonResponse(
    val text: String?
): ResponseModel
