/*
 * Init response where the key "subscription" fills info and layout is read under its own name;
 * both may be null.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class SubscriptionInitResponse(
        @SerializedName("subscription")
        val info: SubscriptionInfoResponse?,
        val layout: SubscriptionLayoutItemsResponse?
) : ResponseModel
