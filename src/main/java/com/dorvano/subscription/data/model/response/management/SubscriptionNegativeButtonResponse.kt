/*
 * Carries only the optional text of a negative button as a ResponseModel.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionNegativeButtonResponse(
    val text: String?
): ResponseModel
