/*
 * Maps the JSON key "benefits" to info, whose landing info may be null.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class SubscriptionBenefitsResponse(
        @SerializedName("benefits")
        val info: SubscriptionLandingInfoResponse?
) : ResponseModel
