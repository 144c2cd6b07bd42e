/*
 * Holds one layout item's key, which may be null; these items are listed in
 * SubscriptionLayoutItemsResponse.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionLayoutItemResponse(
        val key: String?
) : ResponseModel
