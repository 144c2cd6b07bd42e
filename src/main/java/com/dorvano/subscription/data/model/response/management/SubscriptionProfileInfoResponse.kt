/*
 * Carries subscription profile data: a benefit, campaign and order usage counters of one shared
 * type, a subscription date as a Long, and warning details, all nullable.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.subscription.data.model.response.common.SubscriptionWarningInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * The information property is filled from the JSON key warningInfo, so renaming the property keeps
 * the wire name unchanged.
 */
data class SubscriptionProfileInfoResponse(
        val benefit             : SubscriptionUsageBenefitResponse?,
        val campaign            : SubscriptionUsageResponse?,
        val order               : SubscriptionUsageResponse?,
        val subscriptionDate    : Long?,
        @SerializedName("warningInfo"         ) val information      : SubscriptionWarningInfoResponse?): ResponseModel
