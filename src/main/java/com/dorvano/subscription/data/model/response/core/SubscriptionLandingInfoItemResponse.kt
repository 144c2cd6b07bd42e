/*
 * Holds one landing entry's title, description and image URL, each a string that may be null.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionLandingInfoItemResponse(
        val description: String?,
        val imageURL: String?,
        val title: String?
) : ResponseModel
