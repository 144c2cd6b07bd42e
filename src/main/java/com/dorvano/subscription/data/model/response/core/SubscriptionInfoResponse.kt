/*
 * Maps the JSON keys "isSubscriber" and "details" onto subscribed and detail; either may be null,
 * so callers must check both.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class SubscriptionInfoResponse(
        @SerializedName("isSubscriber")
        val subscribed: Boolean?,
        @SerializedName("details")
        val detail: SubscriptionDetailResponse?
) : ResponseModel
