/*
 * Carries a card's name, number and status as nullable strings in one response model.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionCardInfoResponse(
    val cardName: String?,
    val cardNo: String?,
    val cardStatus: String?
) : ResponseModel
