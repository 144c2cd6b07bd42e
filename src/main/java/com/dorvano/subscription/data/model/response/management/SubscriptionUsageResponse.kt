/*
 * Pairs a nullable Int count with title and info text; the profile response uses it for both
 * campaign and order usage.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionUsageResponse(
        val count : Int?,
        val info  : String?,
        val title : String?): ResponseModel
