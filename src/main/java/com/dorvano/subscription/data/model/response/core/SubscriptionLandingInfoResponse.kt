/*
 * Pairs a title with a list of landing entries; either may be null.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionLandingInfoResponse(
        val items: List<SubscriptionLandingInfoItemResponse>?,
        val title: String?
) : ResponseModel
