/*
 * Maps the JSON key "faqs" to info, using the same landing info shape as the benefits response.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class SubscriptionFAQsResponse(
        @SerializedName("faqs")
    val info: SubscriptionLandingInfoResponse?
): ResponseModel
