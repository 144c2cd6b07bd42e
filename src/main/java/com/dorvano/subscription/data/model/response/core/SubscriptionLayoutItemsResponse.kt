/*
 * Wraps a list of layout items; the list itself may be null.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionLayoutItemsResponse(
        val items: List<SubscriptionLayoutItemResponse>?
) : ResponseModel
