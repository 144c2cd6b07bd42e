/*
 * Carries one subscription's id, status and two Long dates, each of which may be null.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionDetailResponse(
        val nextRenewalDate: Long?,
        val status: String?,
        val subscriptionDate: Long?,
        val subscriptionId: String?
): ResponseModel
